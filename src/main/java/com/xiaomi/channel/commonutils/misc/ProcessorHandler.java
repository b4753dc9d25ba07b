/*
 * A main-looper handler for MessageDispatcher: code 0 calls the task's setup and code 1 its
 * onFinish, while other codes are ignored. The message object must be a Task.
 */
package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.edog.ELibrary;

class ProcessorHandler extends Handler
{
  final MessageDispatcher owner;

  ProcessorHandler(MessageDispatcher dispatcher, Looper looper)
  {
    super(looper);
    this.owner = dispatcher;
  }

  @Override
  public void handleMessage(Message message)
  {
    MessageDispatcher.Task task = (MessageDispatcher.Task) message.obj;
    if (message.what == 0)
    {
      task.setup();
    }
    else if (message.what == 1)
    {
      task.onFinish();
    }
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3Mw==");
  }
}
