/*
 * Turns a content, file or document Uri into a file system path, returning null when no path can
 * be found. Document URIs are split by their authority: external storage builds the path itself,
 * while downloads and media look it up in the _data column through a ContentResolver query.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.edog.ELibrary;

public class UriUtil {
	@SuppressLint("NewApi")
	public static String getPathFromUri(final Context context, final Uri uri) {
		// Document URIs exist only on KitKat and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
			// A document id has the form "type:rest"; "primary:DCIM/a.jpg" gives the external
			// storage folder + "/DCIM/a.jpg".
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			if (isExternalStorageDocument(uri)) {
				// Volumes other than "primary" give null.
				return "primary".equalsIgnoreCase(split[0])
						? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
			} else if (isDownloadsDocument(uri)) {
				// The download id must be a number, or Long.parseLong throws
				// NumberFormatException.
				Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
						Long.parseLong(DocumentsContract.getDocumentId(uri)));
				return getDataColumn(context, contentUri, null, null);
			} else if (isMediaDocument(uri)) {
				Uri contentUri = null;
				if ("image".equals(split[0])) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(split[0])) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0])) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				// Types other than image, video and audio give null. The row is picked by "_id=?"
				// with the part after the colon.
				return contentUri == null ? null
						: getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
			}
			return null;
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			return getDataColumn(context, uri, null, null);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		return null;
	}

	/**
	 * The _data column of the first row the query finds, or null.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection,
										String[] selectionArgs) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
					selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
				// _data column. The cursor is still closed.
				return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		// Each check compares only the Uri authority.
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	public static boolean isDownloadsDocument(Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}


	public static boolean isMediaDocument(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}
	
	static {
		ELibrary.getLibrary().i1(
				"MTYzMw==");
	}
}
