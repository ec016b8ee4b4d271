/*
 * Gets the result of a cover-image load: on success the stream is decoded and set on the owner's
 * cover image, and on failure the cover stays as it is.
 */
package com.baidu.mobads.sdk.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mobads.sdk.internal.ab;

import java.io.InputStream;

/**
 * 封面图加载完成后显示到封面控件上.
 */
public class CpuVideoViewClosure14 implements ab.c_2 {
    public final CpuVideoView owner;

    public CpuVideoViewClosure14(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override // com.baidu.mobads.sdk.internal.ab.c_2
    public void onSuccess(InputStream stream, String str) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        // A null bitmap from an undecodable stream clears the cover.
        this.owner.mCoverImg.setImageBitmap(bitmap);
    }

    @Override // com.baidu.mobads.sdk.internal.ab.c_2
    public void onFail(String error, int code) {
    }
}
