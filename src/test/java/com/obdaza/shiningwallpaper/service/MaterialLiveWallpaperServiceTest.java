/*
 * Checks that the live wallpaper engine draws the frames of the GIF named in
 * WallpaperStore.liveWallpaperFile while visible and stops when hidden. surface builds a Canvas
 * over a 40 by 40 bitmap that records each frame's centre colour in drawn, behind a SurfaceHolder
 * proxy that hands out that canvas from lockCanvas. The test moves the main looper's clock forward
 * and compares the recorded colours.
 */
package com.obdaza.shiningwallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.obdaza.shiningwallpaper.util.WallpaperStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaterialLiveWallpaperServiceTest {

    /** The centre colour of every frame drawn onto the surface. */
    private final List<Integer> drawn = new ArrayList<>();

    private SurfaceHolder surface() {
        // Only the four-argument drawBitmap is overridden, so frames drawn through another
        // overload would not be recorded; for a 40 by 40 frame the centre read is pixel (20, 20).
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap frame, Rect src, Rect dst, Paint paint) {
                drawn.add(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
            }
        };
        // Every method other than lockCanvas answers null: harmless for void calls such as
        // unlockCanvasAndPost, but a method with a primitive result would throw
        // NullPointerException.
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
    }

    @Test
    public void enginePlaysTheGifWhileVisible() {
        // live.gif (test assets): a red frame, then a blue one
        WallpaperStore.liveWallpaperFile = "live.gif";
        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(surface());
        engine.onVisibilityChanged(true);
        // 250 ms of looper time runs the delayed frame posts due by then; the first three frames
        // must be red, blue and red again, so the animation loops, and any further frames are not
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(Arrays.asList(Color.RED, Color.BLUE, Color.RED), drawn.subList(0, 3));

        engine.onVisibilityChanged(false);
        // The count is taken after hiding, and a further second of looper time must add no frame.
        int frames = drawn.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(frames, drawn.size());
    }
}
