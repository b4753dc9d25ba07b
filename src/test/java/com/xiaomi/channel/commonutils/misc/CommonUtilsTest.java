/*
 * Checks JobManager and MessageDispatcher on real threads under Robolectric. JobManager must run
 * posted work in submission order and run a periodic job at its interval. It must skip a job whose
 * last run, stored in the mipush_extra preferences, is still inside its interval, and refuse
 * duplicate ids and null jobs. MessageDispatcher runs execute on a worker named PackageProcessor,
 * with setup and onFinish on the main looper. The tests pump that looper by calling idle while
 * they wait, because the test itself holds the main thread.
 */
package com.xiaomi.channel.commonutils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    static class CountingJob extends JobManager.Job {
        final int id;
        /**
         * A concurrent list, because the job thread writes run times while the test thread reads
         * them.
         */
        final List<Long> runs = new CopyOnWriteArrayList<>();

        CountingJob(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void run() {
            runs.add(System.currentTimeMillis());
        }
    }

    @Test
    public void jobsRunInOrderAndAtTheirInterval() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobManager manager = JobManager.getInstance(context);
        List<String> order = Collections.synchronizedList(new ArrayList<String>());
        CountDownLatch posted = new CountDownLatch(3);
        manager.post(() -> { order.add("a"); posted.countDown(); });
        manager.post(() -> { order.add("b"); posted.countDown(); });
        manager.postDelayed(() -> { order.add("c"); posted.countDown(); }, 1);
        // The latch counts down once per job, so the wait ends once all three have run, or fails
        // after three seconds.
        assertTrue(posted.await(3, TimeUnit.SECONDS));
        assertEquals(List.of("a", "b", "c"), order);

        // A job that ran a moment ago waits out the rest of its interval.
        context.getSharedPreferences("mipush_extra", 0).edit()
                .putLong("last_job_time8", System.currentTimeMillis()).commit();
        // The manager keys each job's last run as last_job_time plus its id, as the check on job 7
        // reads; seeding id 8 with the current time makes job 8 look as if it has just run.
        CountingJob recent = new CountingJob(8);
        assertTrue(manager.addJob(recent, 60, 0));

        CountingJob job = new CountingJob(7);
        assertTrue(manager.addJob(job, 1, 0));
        // A second job with the same id 7 is refused, and so is null.
        assertFalse(manager.addJob(new CountingJob(7), 1, 0));
        assertFalse(manager.addJob(null, 1, 0));
        long deadline = System.currentTimeMillis() + 4000;
        while (job.runs.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(job.runs.size() >= 2);
        long gap = job.runs.get(1) - job.runs.get(0);
        // An interval of 1 must put runs about one second apart, between 800 and 1500 ms.
        assertTrue("gap " + gap, gap > 800 && gap < 1500);
        // Each run is recorded in the preferences at a time no earlier than the first run seen
        // here.
        assertTrue(context.getSharedPreferences("mipush_extra", 0).getLong("last_job_time7", 0) >= job.runs.get(0));
        // Job 8 was accepted but never ran, because its 60 interval had only just begun.
        assertTrue(recent.runs.isEmpty());
    }

    static class RecordingTask extends MessageDispatcher.Task {
        final List<String> steps = new CopyOnWriteArrayList<>();
        volatile Thread worker;

        @Override
        public void setup() {
            // Each step records whether it ran on the main looper, so the order and the threads of
            // all three can be checked afterwards.
            steps.add("setup:" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void execute() {
            worker = Thread.currentThread();
            steps.add("execute:" + worker.getName());
        }

        @Override
        public void onFinish() {
            steps.add("finish:" + (Looper.myLooper() == Looper.getMainLooper()));
        }
    }

    /**
     * Pumps the main looper while waiting, since setup and onFinish are posted there and would not
     * run otherwise; after five seconds it returns without failing and leaves the asserts to
     * report what is missing.
     */
    private static void awaitSteps(RecordingTask task, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (task.steps.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void messagesAreDispatchedToTheirProcessor() throws Exception {
        MessageDispatcher dispatcher = new MessageDispatcher(true);
        RecordingTask task = new RecordingTask();
        dispatcher.enqueue(task);
        awaitSteps(task, 3);
        // setup and onFinish go to the main thread around the worker's execute.
        assertTrue(task.steps.contains("execute:PackageProcessor"));
        assertTrue(task.steps.indexOf("setup:true") >= 0);
        assertTrue(task.steps.indexOf("setup:true") < task.steps.indexOf("finish:true"));

        RecordingTask delayed = new RecordingTask();
        dispatcher.enqueueDelayed(delayed, 500);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertTrue(delayed.steps.isEmpty());
        // The 500 delay is held on the main looper's clock: after 300 ms of real time nothing has
        // run, and only advancing that clock by 500 ms releases the task.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        awaitSteps(delayed, 3);
        assertEquals(3, delayed.steps.size());
    }

    @Test
    public void anIdleWorkerStopsAfterItsTimeoutAndANewOneTakesOver() throws Exception {
        // The second argument is the idle timeout: after its task the worker must end within the
        // join wait, and the next task must get a new thread.
        MessageDispatcher dispatcher = new MessageDispatcher(true, 1);
        RecordingTask first = new RecordingTask();
        dispatcher.enqueue(first);
        awaitSteps(first, 3);
        first.worker.join(3000);
        assertFalse(first.worker.isAlive());

        RecordingTask second = new RecordingTask();
        dispatcher.enqueue(second);
        awaitSteps(second, 3);
        assertEquals(3, second.steps.size());
        assertNotEquals(first.worker, second.worker);
    }
}
