/*
 * Keeps report messages as files under files/analytics_reports, so they outlive the process until
 * they are sent. save writes one message as UTF-8 JSON text, load parses all of them back in name
 * order, and visit walks the same files through a callback. All three methods use the one shared
 * instance and lock on it, so a save never interleaves with a read of the folder.
 */
package app.analytics;

import android.content.Context;

import com.umeng.analytics.h.b;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reports kept on disk until they can be sent, one file each in the app's files folder.
 */
public class EventStorage {

    private static EventStorage instance;

    private final File folder;
    private int saved;

    private EventStorage(Context context) {
        // The folder is not created here; save creates it on first use.
        folder = new File(context.getFilesDir(), "analytics_reports");
    }

    public static synchronized EventStorage getInstance(Context context) {
        if (instance == null) {
            instance = new EventStorage(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void save(ReportMessage message) {
        folder.mkdirs();
        // The name is the save time in milliseconds, a dash and a per-instance counter, so two
        // saves in the same millisecond still get different names, for example 1000-0 and 1000-1.
        File file = new File(folder, System.currentTimeMillis() + "-" + (saved++));
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(message.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (IOException e) {
            // A failed write removes the file, so a half-written message is not left behind.
            file.delete();
        }
    }

    /** The kept reports, oldest first. */
    public synchronized List<ReportMessage> load() {
        List<ReportMessage> messages = new ArrayList<ReportMessage>();
        for (File file : files()) {
            try {
                // Reads each file whole as UTF-8 and parses it with the same JSON text form that
                // save wrote.
                messages.add(new ReportMessage(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                // A file that cannot be read, or whose text is not a JSON object, is deleted and
                // skipped, so one bad file does not stop the others from loading.
                file.delete();
            }
        }
        return messages;
    }

    /** Walks the kept report files: callback.b(file) skips a file, a(file) handles it, c(folder) ends. */
    public synchronized void visit(b callback) {
        for (File file : files()) {
            // For each file, b is asked first, and a is called with that file only when b returned
            // false.
            if (!callback.b(file)) {
                callback.a(file);
            }
        }
        // c is called once after the loop, even when there are no files.
        callback.c(folder);
    }

    private File[] files() {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder does not exist yet because nothing was saved, or
        // when it cannot be read; both cases count as no files.
        if (files == null) {
            return new File[0];
        }
        // Names start with the save time, so sorting by name puts earlier saves first.
        Arrays.sort(files);
        return files;
    }
}
