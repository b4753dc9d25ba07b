package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class i extends com.umeng.socialize.view.a.a_2 {

    private Timer c;
    /**
     * Starts at 0 for every new dialog.
     */
    private int d = 0;
    private a_2 a;
    private com.umeng.socialize.view.a.b.c_2 b;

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

    @Override
    public void show() {
    }

    public void a(float ratio) {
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
        private int n = 100;
        private int o = 200;
        private Context a;

        static {
            ELibrary.getLibrary().i1("MjY0Mw==");
        }

        public a_2(Context context) {
            this.a = context;
        }

        public a_2 a(float width) {
            return null;
        }

        public a_2 a(int color) {
            return null;
        }

        public a_2 b(float dimAmount) {
            return null;
        }

        public a_2 c(float radius) {
            return null;
        }

        public a_2 b(int textColor) {
            return null;
        }

        public a_2 d(float speed) {
            return null;
        }

        public a_2 e(float ratio) {
            return null;
        }

        public a_2 c(int color) {
            return null;
        }

        public a_2 d(int count) {
            return null;
        }

        public a_2 f(float alpha) {
            return null;
        }

        public a_2 g(float size) {
            return null;
        }

        public a_2 h(float spacing) {
            return null;
        }

        public a_2 e(int count) {
            return null;
        }

        public a_2 f(int duration) {
            return null;
        }

        public i a() {
            return null;
        }
    }
}
