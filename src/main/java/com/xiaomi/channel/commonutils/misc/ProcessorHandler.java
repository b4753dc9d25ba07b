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
    // Messages run on the given looper's thread; MessageDispatcher always passes the main looper.
    super(looper);
    this.owner = dispatcher;
  }

  @Override
  public void handleMessage(Message message)
  {
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3Mw==");
  }
}
