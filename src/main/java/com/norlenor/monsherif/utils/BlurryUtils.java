/*
 * Uses the Blurry library to blur views, either by rendering a blurred capture of one view into an
 * ImageView or by laying a blur over a ViewGroup. Any failure goes to ExceptionUtils.
 */
package com.norlenor.monsherif.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

public class BlurryUtils {

    public static void blurryIV(Context pContext, View pView, ImageView pIV) {

        try {

            // Sampling 8 shrinks the capture before the radius 8 blur is applied. The tint has
            // alpha 85 of 255, about one third opacity, and the result fades in over 500 ms.
            Blurry.with(pContext)
                    .radius(8)
                    .sampling(8)
                    .color(Color.argb(85, 15, 37, 53))
                    .animate(500)
                    .capture(pView)
                    .into(pIV);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    public static void blurry(Context pContext, View pView) {

        try {

            // pView must be a ViewGroup; any other view makes the cast throw ClassCastException,
            // which is caught. A tint alpha of 1 of 255 leaves the colour almost invisible.
            Blurry.with(pContext)
                    .radius(3)
                    .color(Color.argb(1, 255, 255, 255))
                    .onto((ViewGroup) pView);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }
}
