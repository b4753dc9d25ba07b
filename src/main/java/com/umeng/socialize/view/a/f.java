package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class f extends com.umeng.socialize.view.a.a_2 {

    private Timer d;
    /**
     * Starts at 0 for every new dialog.
     */
    private int c = 0;
    private a_2 a;
    private com.umeng.socialize.view.a.b.b_2 b;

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
        private int h = 12;
        private int i = 9;
        private float j = 0.5f;
        private float k = 20f;
        private float l = 0.5f;
        private int m = 100;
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
            return null;
        }

        public a_2 b(float dimAmount) {
            return null;
        }

        public a_2 c(float alpha) {
            return null;
        }

        public a_2 a(int color) {
            return null;
        }

        public a_2 b(int color) {
            return null;
        }

        public a_2 c(int color) {
            return null;
        }

        public a_2 d(int size) {
            return null;
        }

        public a_2 e(int size) {
            return null;
        }

        public a_2 d(float radius) {
            return null;
        }

        public a_2 e(float padding) {
            return null;
        }

        public a_2 f(float spacing) {
            return null;
        }

        public a_2 f(int width) {
            return null;
        }

        public a_2 g(float size) {
            return null;
        }

        public a_2 a(String message) {
            return null;
        }

        public a_2 g(int color) {
            return null;
        }

        public a_2 h(int duration) {
            return null;
        }

        public a_2 h(float ratio) {
            return null;
        }

        public a_2 i(int margin) {
            return null;
        }

        public a_2 a(boolean flag) {
            return null;
        }

        public f a() {
            return null;
        }
    }
}
