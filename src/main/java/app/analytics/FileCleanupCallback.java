package app.analytics;

import com.edog.ELibrary;

import java.io.File;

class FileCleanupCallback implements com.umeng.analytics.h.b {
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

    /**
     * The kept report went out with the sender's report: its file goes.
     */
    @Override
    public void a(File file) {
        file.delete();
    }

    /**
     * Returns false for every file.
     */
    @Override
    public boolean b(File file) {
        return false;
    }

    /**
     * The walk is over: the sender is free for the next report.
     */
    @Override
    public void c(File file) {
        owner.setSending(false);
    }
}
