/*
 * Lets a subclass pick an avatar image. pickAvatar opens a content picker for any image type under
 * REQUEST_AVATAR. onActivityResult hands the returned URI to onAvatarPicked, which is empty here
 * so that a subclass can override it.
 */
package com.almemex.ds2.activity.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseUserInfoActivity extends TopBaseActivity {
  static {
    ELibrary.getLibrary().i1("MTEzMQ==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Lets the user pick a picture for the avatar; the answer comes to onAvatarPicked.
   */
  protected void pickAvatar() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    startActivityForResult(intent, REQUEST_AVATAR);
  }

  protected void onAvatarPicked(Uri uri) {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, a different request code, or a result with no data or no URI is ignored.
    if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
      onAvatarPicked(data.getData());
    }
  }

  protected static final int REQUEST_AVATAR = 0x47;
}
