/*
 * Drives MainActivity through Robolectric on a 1280x768 landscape screen, or 640x480 where a test
 * overrides it. The tests tap list rows to check how the tree opens and closes and which scaled
 * picture a formula shows. They also check how margins and text size follow the screen, and that
 * the exit button finishes the activity. Each test gets a fresh activity from the field
 * initialiser.
 */
package com.telvavo.sxgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** What MainActivity does. Tests that need the tree begin behind the licence check by calling init(). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * Built before each test; until init() runs, the list has no adapter.
	 */
	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private ListView list = (ListView) activity.findViewById(R.id.list);

	/**
	 * Renders the row, clicks it with the position doubling as row id, then drains the main looper
	 * so work posted by the click is done before assertions. The row is returned so its text can
	 * be read.
	 */
	private View tap(int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		ShadowLooper.idleMainLooper();
		return row;
	}

	/**
	 * Joins the shown titles with single spaces, so one assertion checks the whole visible tree in
	 * order.
	 */
	private String rows() {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.append(((TreeElementBean) list.getAdapter().getItem(i)).getTitle()).append(' ');
		}
		return titles.toString().trim();
	}

	private Bitmap picture() {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap();
	}

	private static void assertMargins(View view, int left, int top, int right, int bottom) {
		MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
		assertEquals(left + " " + top + " " + right + " " + bottom,
				lp.leftMargin + " " + lp.topMargin + " " + lp.rightMargin + " " + lp.bottomMargin);
	}

	@Test
	public void withoutRegistrationNoteTheBareLayoutStays() {
		assertNull(list.getAdapter());
		assertFalse(activity.findViewById(R.id.imageView1).hasOnClickListeners());
	}

	@Test
	public void tappingANodeShowsOrHidesItsChildren() {
		activity.init();
		assertEquals("小学数学常用公式 中学数学常用公式 高中数学常用公式", rows());
		tap(0);
		assertEquals("小学数学常用公式 面积公式 体积公式 周长公式 中学数学常用公式 高中数学常用公式", rows());
		tap(1);
		assertEquals("小学数学常用公式 面积公式 长方形面积 正方形面积 平行四边形面积 三角形面积 梯形面积 圆的面积 圆柱的侧面积"
				+ " 扇的面积 球的面积 球冠面积 长方体表面积 正方体表面积 圆柱体的表面积 椭圆面积 体积公式 周长公式"
				+ " 中学数学常用公式 高中数学常用公式", rows());
		// Tapping a formula leaves the rows unchanged: 3 roots, 3 sections and 14 area formulas
		// make 20.
		tap(2);
		assertEquals(20, list.getAdapter().getCount());
		// Collapsing a root removes every deeper row and clears their open flags. Reopening it
		// therefore shows only its direct children, and reopening the area section gives 20 rows
		// again.
		tap(0);
		assertEquals("小学数学常用公式 中学数学常用公式 高中数学常用公式", rows());
		tap(0);
		assertEquals("小学数学常用公式 面积公式 体积公式 周长公式 中学数学常用公式 高中数学常用公式", rows());
		tap(1);
		assertEquals(20, list.getAdapter().getCount());
	}

	@Test
	@Config(qualifiers = "w640dp-h480dp-land-mdpi")
	public void tappingAFormulaShowsItsScaledPicture() {
		activity.init();
		tap(2);
		tap(6);
		assertEquals("直线与平面平行", ((TextView) tap(12)).getText().toString());
		Bitmap t1106 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t1106);
		Bitmap shown = picture();
		assertEquals(600, t1106.getWidth());
		assertEquals(300, t1106.getHeight());
		// The 600x300 picture scales by screen over design size on each axis: 640*600/1280 = 300
		// wide, and 480*300/768 = 187 high after integer division.
		assertEquals(640 * 600 / 1280, shown.getWidth());
		assertEquals(480 * 300 / 768, shown.getHeight());
		assertEquals(t1106.getPixel(0, 0), shown.getPixel(0, 0));
		// Tapping the open parent again only collapses it; the same picture object stays shown.
		tap(6);
		assertSame(shown, picture());
		// These taps reopen the first root and its area section and reach 长方形面积, whose picture is
		// t0101.
		tap(0);
		tap(1);
		tap(2);
		Bitmap t0101 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t0101);
		assertEquals(t0101.getPixel(0, 0), picture().getPixel(0, 0));
		// Confirms the pixel comparisons can tell the two pictures apart.
		assertNotEquals(t1106.getPixel(0, 0), t0101.getPixel(0, 0));
		final Resources res = activity.getResources();
		final boolean[] closed = { false };
		// Every raw resource stream opened through this context records when it is closed.
		Context watched = new ContextWrapper(activity) {
			@Override
			public Resources getResources() {
				return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
					@Override
					public InputStream openRawResource(int id) {
						return new FilterInputStream(res.openRawResource(id)) {
							@Override
							public void close() throws IOException {
								closed[0] = true;
								super.close();
							}
						};
					}
				};
			}
		};
		// ReadBitMap returns the picture at its full 600 px width and must close the stream it
		// read.
		assertEquals(600, activity.ReadBitMap(watched, R.drawable.t0101).getWidth());
		assertTrue("the picture's stream is closed", closed[0]);
	}

	@Test
	public void initFitsTheDesignToTheScreen() {
		activity.init();
		// The 1280x768 mdpi qualifier yields these pixel sizes.
		assertEquals(1280, MathStatic.ScreenWidth);
		assertEquals(768, MathStatic.ScreenHeight);
		assertEquals(28, MathStatic.WordPx);
		assertEquals(28f, ((TextView) list.getAdapter().getView(0, null, list)).getTextSize(), 0f);
		assertMargins(list, 72, 144, 880, 128);
		assertMargins(activity.findViewById(R.id.mScrollView), 608, 48, 0, 0);
		assertMargins(activity.findViewById(R.id.imageView1), 1152, 0, 0, 656);
		// adjustFontSize is checked directly on other screen sizes, without reconfiguring the
		// device.
		assertEquals(30, MainActivity.adjustFontSize(800, 480));
		assertEquals(33, MainActivity.adjustFontSize(540, 320));
	}

	@Test
	public void tappingTheExitButtonFinishes() {
		activity.init();
		activity.findViewById(R.id.imageView1).performClick();
		assertTrue(activity.isFinishing());
	}
}
