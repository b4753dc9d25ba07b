package app.analytics;

import com.edog.ELibrary;

import java.io.File;

class FileCleanupCallback implements com.umeng.analytics.h.b_2 {
    static {
        ELibrary.getLibrary().i1("Mjk1OA==");
    }

    /**
     * The sender this callback was created for; fixed after construction.
     */
    final ReportSender owner;

    FileCleanupCallback(ReportSender owner) {
        this.owner = owner;
    }

    @Override
    public void a(File file) {
    }

    /**
     * Returns false for every file.
     */
    @Override
    public boolean b(File file) {
        return false;
    }

    @Override
    public void c(File file) {
    }
}
