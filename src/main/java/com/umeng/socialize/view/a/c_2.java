package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.FrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Dialog that can only be created from inside this class or its builder, because the constructor
 * is private.
 */
public final class c_2 extends com.umeng.socialize.view.a.a_2 {

    /**
     * Builder mode: -1 until a list is set, 0 after integers, 1 after strings.
     */
    private static final int a = -1;
    private static final int b = 0;
    private static final int c = 1;

    private a_2 d;

    int g = 0, h;
    FrameView e;
    Timer f;
    List<Bitmap> i;

    static {
        ELibrary.getLibrary().i1("MjYzNg==");
    }

    private c_2(a_2 builder) {
        super(builder.a);
        // The builder is kept by reference, so later changes to it are visible to this dialog.
        this.d = builder;

        // The listener holds a reference back to this dialog.
        setOnDismissListener(new d_2(this));
    }

    /**
     * Shows nothing until the builder has images or files; then cycles through them at the builder's speed.
     */
    @Override
    public void show() {
        if (d.e == a) {
            return;
        }
        if (e == null) {
            i = new ArrayList<>();
            if (d.e == b) {
                for (Integer id : d.c) {
                    i.add(BitmapFactory.decodeResource(d.a.getResources(), id));
                }
            } else {
                for (String path : d.d) {
                    i.add(BitmapFactory.decodeFile(path));
                }
            }
            h = i.size();
            e = new FrameView(d.a, (int) (screenShortSide() * d.b), i);
        }
        setContentView(e);
        super.show();
        long delay = (long) (1000 / d.f);
        f = new Timer();
        f.scheduleAtFixedRate(new e(this), delay, delay);
    }

    public static class a_2 {
        private Context a;

        private float b = 0.2f;

        private List<Integer> c = new ArrayList<>();
        private List<String> d = new ArrayList<>();

        private int e = c_2.a;
        private float f = 6.67f;
        static {
            ELibrary.getLibrary().i1("MjYzNQ==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        public a_2 a(float width) {
            b = width;
            return this;
        }

        public a_2 b(float height) {
            f = height;
            return this;
        }

        /**
         * Null or empty input changes nothing. Otherwise the list is replaced, not appended to.
         */
        public a_2 a(Integer... integers) {
            if (integers != null && integers.length != 0) {
                c.clear();
                Collections.addAll(c, integers);
                e = c_2.b;
            }
            return this;
        }

        /**
         * Both lists keep their contents; the mode is set by whichever setter ran last.
         */
        public a_2 a(String... strings) {
            if (strings != null && strings.length != 0) {
                d.clear();
                Collections.addAll(d, strings);
                e = c_2.c;
            }

            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
