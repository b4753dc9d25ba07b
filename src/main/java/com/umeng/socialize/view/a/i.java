package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.RingProgressView;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class i extends com.umeng.socialize.view.a.a_2 {

    Timer c;
    /**
     * Starts at 0 for every new dialog.
     */
    int d = 0;
    a_2 a;
    RingProgressView b;

    static {
        ELibrary.getLibrary().i1("MjY0NA==");
    }

    private i(a_2 builder) {
        super(builder.a);
        // The builder is kept by reference, not copied, so its later changes show here.
        this.a = builder;
        // The listener keeps a reference back to this dialog.
        setOnDismissListener(new j(this));
    }

    /**
     * Update mode 200 fills the pie by itself in n steps; any other mode waits for a(float).
     */
    @Override
    public void show() {
        if (b == null) {
            b = new RingProgressView(a.a, (int) (screenShortSide() * a.b), a.c, a.e, a.d, a.h, a.l, a.i, a.f, a.g,
                    a.j, a.k);
        }
        setContentView(b);
        super.show();
        if (a.o == 200) {
            long delay = (long) (1000 / a.m);
            c = new Timer();
            c.scheduleAtFixedRate(new k(this), delay, delay);
        }
    }

    public void a(float ratio) {
        if (a.o != 200 && b != null) {
            b.setProgress(ratio);
        }
    }

    /**
     * Settings a dialog reads from. The defaults below apply until overwritten.
     */
    public static class a_2 {

        private float b = 0.25f;
        /**
         * Colors are packed ARGB ints from android.graphics.Color.
         */
        private int c = Color.BLACK;
        private float d = 20f;
        private float e = 0.5f;
        private int f = Color.WHITE;
        private float g = 0.9f;
        private float h = 0.2f;
        /**
         * Integer defaults here sit alongside float defaults, so the float and int setter
         * overloads are not interchangeable.
         */
        private int i = 3;
        private int j = Color.WHITE;
        private float k = 0.9f;
        private float l = 0.08f;
        private float m = 6.67f;
        int n = 100;
        private int o = 200;
        private Context a;

        static {
            ELibrary.getLibrary().i1("MjY0Mw==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        public a_2 a(float width) {
            b = width;
            return this;
        }

        public a_2 a(int color) {
            c = color;
            return this;
        }

        public a_2 b(float dimAmount) {
            e = dimAmount;
            return this;
        }

        public a_2 c(float radius) {
            d = radius;
            return this;
        }

        public a_2 b(int textColor) {
            f = textColor;
            return this;
        }

        public a_2 d(float speed) {
            g = speed;
            return this;
        }

        public a_2 e(float ratio) {
            h = ratio;
            return this;
        }

        public a_2 c(int color) {
            i = color;
            return this;
        }

        public a_2 d(int count) {
            j = count;
            return this;
        }

        public a_2 f(float alpha) {
            k = alpha;
            return this;
        }

        public a_2 g(float size) {
            l = size;
            return this;
        }

        public a_2 h(float spacing) {
            m = spacing;
            return this;
        }

        public a_2 e(int count) {
            n = count;
            return this;
        }

        public a_2 f(int duration) {
            o = duration;
            return this;
        }

        public i a() {
            return new i(this);
        }
    }
}
