package com.umeng.analytics.h;

import java.io.File;

/**
 * Stand-in for the analytics SDK's file-walk callback (com.umeng.analytics.h.b), which is not
 * served. For each file of a folder: b(file) says whether to skip it, a(file) handles it; c(folder)
 * comes when the walk is over.
 */
public interface b {

    void a(File file);

    boolean b(File file);

    void c(File file);
}
