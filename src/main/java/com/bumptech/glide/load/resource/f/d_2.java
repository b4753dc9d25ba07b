package com.bumptech.glide.load.resource.f;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

/**
 * Has no fields and no explicit constructor, so all instances are alike.
 */
public class d_2 implements f<com.bumptech.glide.load.resource.d.b_2, byte[]> {
    static {
        ELibrary.getLibrary().i1("OTA3");
    }

    @Override
    public l<byte[]> a(l<com.bumptech.glide.load.resource.d.b_2> toTranscode) {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
