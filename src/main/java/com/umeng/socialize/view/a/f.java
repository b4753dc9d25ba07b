package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.ArcProgressView;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class f extends com.umeng.socialize.view.a.a_2 {

    Timer d;
    /**
     * Starts at 0 for every new dialog.
     */
    int c = 0;
    a_2 a;
    ArcProgressView b;

    static {
        ELibrary.getLibrary().i1("MjY0MA==");
    }

    private f(a_2 builder) {
        super(builder.a);
        // The builder is kept by reference, so later changes to its fields are visible here.
        this.a = builder;

        // The listener keeps a reference back to this dialog.
        setOnDismissListener(new g(this));
    }

    @Override
    public void show() {
        if (b == null) {
            b = new ArcProgressView(a.a, (int) (screenShortSide() * a.b), a.e, a.l, a.k, a.i, a.h, a.j, a.c, a.d,
                    a.f, a.g, a.o, a.r, a.p, a.q, a.s, a.t);
        }
        setContentView(b);
        super.show();
        long delay = (long) (1000 / a.n);
        d = new Timer();
        d.scheduleAtFixedRate(new h(this), delay, delay);
    }

    /**
     * Settings a dialog reads from. The defaults below apply until overwritten.
     */
    public static class a_2 {

        private float b = 0.25f;
        private float c = 0.55f;
        private float d = 0.27f;
        /**
         * Colors are packed ARGB ints from android.graphics.Color.
         */
        private int e = Color.BLACK;
        private int f = Color.WHITE;
        private int g = Color.DKGRAY;
        int h = 12;
        private int i = 9;
        private float j = 0.5f;
        private float k = 20f;
        private float l = 0.5f;
        int m = 100;
        private float n = 9f;
        /**
         * The only default here that is null; readers must allow for no value.
         */
        private String o = null;
        private int p = Color.WHITE;
        private float q = 0.5f;
        private float r = 40f;

        private int s = 40;
        private Context a;

        /**
         * This flag defaults to true.
         */
        private boolean t = true;

        static {
            ELibrary.getLibrary().i1("MjYzOQ==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        public a_2 a(float width) {
            b = width;
            return this;
        }

        public a_2 b(float dimAmount) {
            c = dimAmount;
            return this;
        }

        public a_2 c(float alpha) {
            d = alpha;
            return this;
        }

        public a_2 a(int color) {
            e = color;
            return this;
        }

        public a_2 b(int color) {
            f = color;
            return this;
        }

        public a_2 c(int color) {
            g = color;
            return this;
        }

        public a_2 d(int size) {
            h = size;
            return this;
        }

        public a_2 e(int size) {
            i = size;
            return this;
        }

        public a_2 d(float radius) {
            j = radius;
            return this;
        }

        public a_2 e(float padding) {
            k = padding;
            return this;
        }

        public a_2 f(float spacing) {
            l = spacing;
            return this;
        }

        public a_2 f(int width) {
            m = width;
            return this;
        }

        public a_2 g(float size) {
            n = size;
            return this;
        }

        public a_2 a(String message) {
            o = message;
            return this;
        }

        public a_2 g(int color) {
            r = color;
            return this;
        }

        public a_2 h(int duration) {
            p = duration;
            return this;
        }

        public a_2 h(float ratio) {
            q = ratio;
            return this;
        }

        public a_2 i(int margin) {
            s = margin;
            return this;
        }

        public a_2 a(boolean flag) {
            t = flag;
            return this;
        }

        public f a() {
            return new f(this);
        }
    }
}
