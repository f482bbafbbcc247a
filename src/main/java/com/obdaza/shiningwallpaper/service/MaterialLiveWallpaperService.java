/*
 * Runs a live wallpaper that decodes the GIF asset named in WallpaperStore.liveWallpaperFile and
 * draws its frames one after another on the wallpaper surface. A single engine acts as its own
 * Runnable on a main-looper Handler. Every visibility change first removes any pending run, so
 * only one draw chain is ever live. Each run draws a frame and posts the next run, and the decoder
 * is built on the first run that has a surface while visible.
 */
package com.obdaza.shiningwallpaper.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.obdaza.shiningwallpaper.util.WallpaperStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Live wallpaper that plays the GIF named by WallpaperStore.liveWallpaperFile from the app's
 * assets, one frame after another, while it is visible.
 */
public class MaterialLiveWallpaperService extends WallpaperService {
	
	@Override
	public Engine onCreateEngine() {
		return new GifEngine();
	}
	
	private class GifEngine extends Engine implements Runnable {
		
		/**
		 * Posting to the main looper keeps all draws and the shared fields on one thread.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		private GifDecoder decoder;
		private SurfaceHolder holder;
		/**
		 * The draw chain re-checks this flag on every run and stops by not posting itself again.
		 */
		private boolean visible;
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			this.holder = holder;
		}
		
		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			// The pending run is removed before restarting, so repeated show events cannot stack
			// parallel draw chains.
			handler.removeCallbacks(this);
			if (visible) run();
		}
		
		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			// The chain is stopped before the surface is released, so no run can lock a canvas on
			// a surface that is gone.
			onVisibilityChanged(false);
			super.onSurfaceDestroyed(holder);
		}
		
		@Override
		public void onDestroy() {
			onVisibilityChanged(false);
			super.onDestroy();
		}
		
		/** Draws the next frame and schedules the one after it for the frame's delay. */
		@Override
		public void run() {
			if (!visible || holder == null) return;
			// The decoder is built only once. If loading fails, the run returns without posting
			// again, so no further frames are drawn until the next show event retries the load.
			if (decoder == null && (decoder = load()) == null) return;
			// The decoder is advanced before the frame is read, so each run shows the next frame
			// in turn and wraps through the animation.
			decoder.advance();
			Bitmap frame = decoder.getNextFrame();
			Canvas canvas = holder.lockCanvas();
			// lockCanvas can return null when the surface is not ready. That frame is skipped but
			// the next run is still posted.
			if (canvas != null) {
				// A null source rect with a destination covering the whole canvas stretches the
				// frame over the entire surface, ignoring its aspect ratio.
				canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
				holder.unlockCanvasAndPost(canvas);
			}
			// The next run is posted after the decoder's reported delay, which sets the playback
			// speed from the GIF itself.
			handler.postDelayed(this, decoder.getNextDelay());
		}
		
		private GifDecoder load() {
			// The asset name comes from shared static state, so it must be set before the first
			// visible run, and it is read only once per engine.
			try (InputStream in = getAssets().open(WallpaperStore.liveWallpaperFile)) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// The asset is copied in chunks of 8192 bytes until read returns -1, because the
				// decoder takes the whole GIF as one byte array.
				for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
				// Frame bitmaps are taken from Glide's shared bitmap pool, so they can be reused
				// instead of allocated fresh for each frame.
				GifDecoder gif = new StandardGifDecoder(new GifBitmapProvider(Glide.get(MaterialLiveWallpaperService.this).getBitmapPool()));
				// Any decode status other than STATUS_OK gives null, which run treats the same way
				// as a missing asset.
				return gif.read(bytes.toByteArray()) == GifDecoder.STATUS_OK ? gif : null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
	}
}
