/*
 * Shows one wallpaper from the shared WallpaperStore list at full size and lets the user step or
 * swipe to its neighbours. The index in position is kept in step with currentWallpaper, and each
 * move refreshes the buttons and reloads the image through Glide. Applying a still image decodes
 * it from assets on a background task. A gif file instead stores its name in a static
 * WallpaperStore field and opens the live wallpaper chooser for this app's service.
 */
package com.obdaza.shiningwallpaper.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.adapter.AdManager;
import com.obdaza.shiningwallpaper.databinding.ActivityWallpaperDetailBinding;
import com.obdaza.shiningwallpaper.util.FileUtils;
import com.obdaza.shiningwallpaper.util.WallpaperStore;
import com.obdaza.shiningwallpaper.info.CategoryItem;
import com.obdaza.shiningwallpaper.service.MaterialLiveWallpaperService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailActivity extends AppCompatActivity
		implements View.OnClickListener {
	
	private ActivityWallpaperDetailBinding binding;
	private CircularProgressDrawable loader;
	/**
	 * Index into WallpaperStore.wallpapers. It is saved in onSaveInstanceState so that recreation
	 * shows the same image.
	 */
	private int position;
	
	private int initialIndex=0;
	private CategoryItem currentWallpaper;
	
	/**
	 * Static, so it holds only the asset and wallpaper managers taken from the context. It reports
	 * through the listener from onPreExecute and onPostExecute, which run on the main thread.
	 */
	private static class ApplyWallpaperTask extends AsyncTask<String, Void, Boolean> {
		
		private AssetManager assets;
		private WallpaperManager wallpaperManager;
		private ApplyListener listener;
		
		private ApplyWallpaperTask(Context context, ApplyListener listener){
			assets = context.getAssets();
			wallpaperManager = WallpaperManager
					.getInstance(context);
			this.listener = listener;
		}
		
		@Override
		protected Boolean doInBackground(String... strings)  {
			// The asset path is the first argument, and try-with-resources closes the stream
			// either way. An IOException from opening or setting yields false, so the listener
			// gets onError.
			try (InputStream instream = assets.open(strings[0])) {
				Bitmap bitmap = BitmapFactory.decodeStream(instream);
				wallpaperManager.setBitmap(bitmap);
				return true;
			}catch (IOException e){
				e.printStackTrace();
			}
			
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean isSuccess) {
			super.onPostExecute(isSuccess);
			if (isSuccess) listener.onSuccess();
			else listener.onError();
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			listener.onStart();
		}
	}
	
	@Override
	@SuppressLint("ClickableViewAccessibility")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil
				.setContentView(this, R.layout.activity_wallpaper_detail);

		AdManager.loadBanner(this);
		try {
			// A fresh launch reads the intent extra with -1 as the default. An index of -1 or any
			// other out-of-range index makes get throw, and the catch finishes the activity and
			// returns before any view is wired.
			position = savedInstanceState == null ? getIntent().getIntExtra("wallpaper_position",-1)
					: savedInstanceState.getInt("wallpaper_position");
			currentWallpaper = WallpaperStore.wallpapers.get(position);
		} catch (Exception e){
			finish();
			return;
		}
		
		loader = new CircularProgressDrawable(this);
		loader.setStrokeWidth(5.0f);
		loader.setCenterRadius(30f);
		loader.start();
		
		// Must run after position is set. It hides previous at index 0 and next at the last index.
		updateNavigationVisibility();
		
		loadImage();
		
		final GestureDetector gesture = new GestureDetector(new SwipeListener());
		
		// Every touch goes to the gesture detector, and returning true makes the image view
		// consume all touches.
		binding.wallpaperImage.setOnTouchListener((view, motionEvent) -> {
			gesture.onTouchEvent(motionEvent);
			return true;
		});
		
		binding.setWallpaperButton
				.setOnClickListener(this);
		
		binding.nextButton
				.setOnClickListener(this::onNextClicked);
		
		binding.previousButton
				.setOnClickListener(this::onPreviousClicked);
	}
	
	@Override
	public void onClick(View view) {
		// The extension decides the path. For example, "images1.jpg" gives "jpg" and takes the
		// background task. Only an exact lowercase "gif" takes the live path, because equals is
		// case-sensitive.
		if (FileUtils.getExtension(new File(currentWallpaper.getFileName())).equals("gif")){
			
			WallpaperManager wpaperManager = WallpaperManager.getInstance(this);
			try {
				// An IOException here is only logged, so the live wallpaper flow still continues.
				wpaperManager.clear();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			WallpaperStore.liveWallpaperFile = currentWallpaper.getFileName();
			
			// Names this app's live wallpaper service as the component to preview. AdManager
			// starts the intent after an interstitial.
			Intent wallIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			wallIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, MaterialLiveWallpaperService.class));
			AdManager.showInterstitialThenStart(this,wallIntent);

		} else {
			// The listener shows the dialog in onStart and dismisses it on either outcome. Only
			// success also closes this screen.
			new ApplyWallpaperTask(getApplicationContext(), new ApplyListener() {
				
				private ProgressDialog dialog;
				
				@Override
				public void onError() {
					dialog.dismiss();
					Toast.makeText(WallpaperDetailActivity.this, "Cannot open file!", Toast.LENGTH_LONG).show();
				}
				
				@Override
				public void onStart() {
					dialog = ProgressDialog.show(WallpaperDetailActivity.this, null, "Loading...");
				}
				
				@Override
				public void onSuccess() {
					dialog.dismiss();
					Toast.makeText(WallpaperDetailActivity.this, "Wallpaper successfully changed!", Toast.LENGTH_LONG).show();
					finish();
				}
				
			}).execute(currentWallpaper.getFileName());
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same key as the intent extra, so both read paths in onCreate find the index.
		outState.putInt("wallpaper_position", position);
	}
	
	private void loadImage() {
		Glide.with(this)
				.load(Uri.parse("file:///android_asset/"+currentWallpaper.getFileName()))
				.placeholder(loader)
				.into(binding.wallpaperImage);
	}
	
	private void onNextClicked(View view) {
		showNext();
	}

	private void onPreviousClicked(View view) {
		showPrevious();
	}
	
	private void showNext() {
		AdManager.showInterstitialWithProgress(this);
		// The pre-increment moves position and then reads it. The caller must ensure that position
		// + 1 < size; the hidden buttons and the fling bounds checks provide this.
		currentWallpaper = WallpaperStore.wallpapers.get(++position);
		updateNavigationVisibility();
		loadImage();
	}
	
	private void showPrevious() {
		AdManager.showInterstitialWithProgress(this);
		currentWallpaper = WallpaperStore.wallpapers.get(--position);
		updateNavigationVisibility();
		loadImage();
	}
	
	private void updateNavigationVisibility() {
		// With 80 wallpapers, position 0 hides previous and position 79 hides next. With a
		// one-item list, both are hidden.
		binding.previousButton.setVisibility(position==0? View.GONE : View.VISIBLE);
		binding.nextButton.setVisibility(position + 1 == WallpaperStore.wallpapers.size()? View.GONE : View.VISIBLE);
	}



	private interface ApplyListener {
		void onStart();
		
		void onSuccess();
		
		void onError();
	}
	
	/**
	 * An inner class so it can read position and call showNext and showPrevious.
	 */
	private class SwipeListener extends GestureDetector.SimpleOnGestureListener {
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Any exception during the check is swallowed, so a failed fling does not escape the
			// touch handling.
			try {
				// Vertical travel over 250 px cancels the swipe. A horizontal swipe needs more
				// than 75 px of travel and a speed above 200. For example, moving from x=400 to
				// x=300 with 20 px of vertical travel at velocity -800 gives diff 100 and calls
				// showNext, unless the list is on its last item.
				float diffAbs = Math.abs(e1.getY() - e2.getY());
				float diff = e1.getX() - e2.getX();
				
				// mostly vertical flings are ignored; swipes past either end do nothing
				if (diffAbs > 250) {
				} else if (diff > 75 && Math.abs(velocityX) > 200
						&& position + 1 < WallpaperStore.wallpapers.size()) {
					showNext();
				} else if (e2.getX() - e1.getX() > 75 && Math.abs(velocityX) > 200
						&& position > 0) {
					showPrevious();
				}
			} catch (Exception ignored) {
			}
			// The return value does not matter to the touch listener in onCreate, which always
			// returns true itself.
			return false;
		}
	}
	
}
