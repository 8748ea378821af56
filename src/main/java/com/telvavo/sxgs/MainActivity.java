/*
 * Shows a full-screen outline of math formula topics and, when a clicked row's text matches an
 * entry of MathStatic.CreterionStr, shows the matching formula image in a scroll view. onCreate
 * first runs CheckNote, which builds a device-derived UUID, encrypts it and looks for a note with
 * that title. Only when such a note exists does init lay out the views, build the tree and attach
 * the listeners. Every margin and image size is scaled from a 1280x768 reference design to the
 * real screen. The click listener stores the chosen index in static MathStatic fields and posts a
 * message; the handler reads that index to pick, scale and show a drawable from tuTbl.
 */
package com.telvavo.sxgs;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

public class MainActivity extends Activity {
	private static final String tag = "ljz";
	/**
	 * Reference design size: every pixel offset in init and the handler is given in this 1280x768
	 * space and scaled by ScreenWidth/bgWidth or ScreenHeight/bgHeight.
	 */
	private static final int bgWidth = 1280;
	private static final int bgHeight = 768;
	/**
	 * Display size in pixels, set by init and also copied into MathStatic's static fields, which
	 * keep whatever the last init wrote.
	 */
	int ScreenHeight;
	int ScreenWidth;
	/**
	 * Formula images indexed by MathStatic.parentChild, which the click listener sets to the index
	 * of the matching MathStatic.CreterionStr entry, so a new topic must be added to both tables
	 * at the same position.
	 */
	Integer[] tuTbl  = { 
			R.drawable.t0101,R.drawable.t0102,R.drawable.t0103,R.drawable.t0104,R.drawable.t0105,R.drawable.t0106,R.drawable.t0107,R.drawable.t0108,R.drawable.t0109,				
			R.drawable.t0110,R.drawable.t0111,R.drawable.t0112,R.drawable.t0113,R.drawable.t0114,R.drawable.t0201,R.drawable.t0202,R.drawable.t0203,				
			R.drawable.t0204,R.drawable.t0301,R.drawable.t0302,R.drawable.t0303,R.drawable.t0304,R.drawable.t0401,R.drawable.t0402,R.drawable.t0403,				
			R.drawable.t0404,R.drawable.t0501,R.drawable.t0502,R.drawable.t0503,R.drawable.t0504,R.drawable.t0505,R.drawable.t0506,R.drawable.t0507,				
			R.drawable.t0508,R.drawable.t0509,R.drawable.t0601,R.drawable.t0602,R.drawable.t0603,R.drawable.t0701,R.drawable.t0702,R.drawable.t0703,				
			R.drawable.t0801,R.drawable.t0802,R.drawable.t0803,R.drawable.t0901,R.drawable.t0902,R.drawable.t0903,R.drawable.t0904,R.drawable.t0905,				
			R.drawable.t0906,R.drawable.t0907,R.drawable.t1001,R.drawable.t1002,R.drawable.t1003,R.drawable.t1004,R.drawable.t1005,R.drawable.t1006,				
			R.drawable.t1101,R.drawable.t1102,R.drawable.t1103,R.drawable.t1104,R.drawable.t1105,R.drawable.t1106,
			};
	private TextView textview = null;
	MathStatic m = new MathStatic();
	Bitmap mBitmap = null;
	Bitmap bitmap = null;
	ScrollView mScrollView = null;
	ImageView imageview = null;
	ImageView imageExit = null;
	protected static final String TAG = null;
	/**
	 * A new Message is created for each matching click and sent to handler with what = 0.
	 */
	public Message msg = null;
	Context mContext = null;
	/**
	 * Scratch rectangle reused for three margin computations in init; each block rewrites all four
	 * fields before reading them, so the blocks do not affect each other.
	 */
	private Rect rect = new Rect();
	/**
	 * Flat node list filled by initTreeData, then given to TreeViewAdapter.getTreeNodes and to the
	 * adapter; the click listener passes the same list back to the adapter's onClick.
	 */
	private ArrayList<TreeElementBean> nodeList = new ArrayList<TreeElementBean>();
	private TreeViewAdapter treeViewAdapter = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView or the platform throws; together
		// with the flag below it removes the title bar and goes full screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		// Any exception from the note check or from init is only printed, and whatever init had
		// not yet set up stays unset.
		try {
			// Without a matching note init never runs, so the bare layout shows with no tree, no
			// margins and no listeners.
			if (CheckNote()) {
				init();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}			
    }
	
	/**
	 * Returns true when the note provider holds at least one row whose title equals the device
	 * UUID encrypted by SimpleCrypto; the other columns are fetched but never read, and any
	 * exception goes up to onCreate.
	 */
	private boolean CheckNote() throws Exception {
		String col[] = new String[] { "_id", "title", "note", "created", "modified" };
		String st = SimpleCrypto.encrypt("mb", getUUID(this));
		String whe = "title=?";
		// managedQuery hands the cursor to the activity to manage over its lifecycle, which is why
		// it is not closed here.
		Cursor cur = managedQuery(NotePad.Notes.CONTENT_URI, col, whe, new String[] { st }, null);
		if(cur.moveToFirst()){
			return true;
		}
		return false;		
	}
	/** 
	  * Decodes a raw resource as an ARGB_8888 bitmap
	  */  
	public Bitmap ReadBitMap(Context context,int resId) { 
		// Decodes with ARGB_8888 and the purgeable options, so the pixel memory can be reclaimed
		// and re-decoded from a copy of the encoded data when needed; the stream is closed after decoding.
		BitmapFactory.Options opt = new BitmapFactory.Options(); 
		opt.inPreferredConfig = Bitmap.Config.ARGB_8888; 
		opt.inPurgeable = true; 
		opt.inInputShareable = true; 
		InputStream is = context.getResources().openRawResource(resId); 
		try {
			// decodeStream returns null when the data cannot be decoded.
			return BitmapFactory.decodeStream(is,null,opt); 
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Combines the IMEI, SIM serial and Android ID into one UUID string, so the same device yields
	 * the same value on each run while those ids stay the same; reading the telephony ids needs
	 * the phone-state permission.
	 */
	public String getUUID(Context context) {
		final TelephonyManager tm = (TelephonyManager) context
				.getSystemService(TELEPHONY_SERVICE);
		final String tmDevice, tmSerial, androidId;
		// String concatenation turns a null id into the text "null", so the hashCode calls below
		// never see null.
		tmDevice = "" + tm.getDeviceId();//imei
		tmSerial = "" + tm.getSimSerialNumber();//sim serial
		androidId = "" + android.provider.Settings.Secure.getString(
				context.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);//运行android的设备序列号

		// The Android ID hash, sign-extended from int, fills the high 64 bits; the low 64 bits are
		// the device-id hash shifted up 32 and ORed with the SIM-serial hash.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		String deviceId = deviceUuid.toString();
		return deviceId;
	}
	
	/* 
	 * adjust font size according to the screen size 
	 */
	public static int adjustFontSize(int screenWidth, int screenHeight) {

		// Widths up to 540 all give 33, up to 800 give 30, and wider screens give 28; screenHeight
		// is not read, so a 1920-wide screen returns 28.
		if (screenWidth <= 240) // small screen
		{
			return 33;
		} else if (screenWidth <= 320) {
			return 33;
		} else if (screenWidth <= 480) {
			return 33;
		} else if (screenWidth <= 540) {
			return 33;
		} else if (screenWidth <= 800) {
			return 30;
		} else { // extra, extra large screen
			return 28;
		}
	}
	
	/**
	 * Called once from onCreate after CheckNote passes: reads the display size, scales each view's
	 * margins, builds the tree and wires the list and exit clicks.
	 */
	void init() {

		mContext = this;
		ScreenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		ScreenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		MathStatic.ScreenHeight = ScreenHeight;
		MathStatic.ScreenWidth = ScreenWidth;
		int fontSize = adjustFontSize(ScreenWidth, ScreenWidth);
		// Text size in pixels scaled from the design width with truncating integer division: a
		// 1920-wide screen gets fontSize 28 and WordPx 1920*28/1280 = 42.
		MathStatic.WordPx = ScreenWidth * fontSize / bgWidth;

		mScrollView = (ScrollView) findViewById(R.id.mScrollView);
		mScrollView.setFillViewport(false);
		// The scroll view holding the image starts at design point (608, 48); on 1920x1080 that
		// gives a left margin of 912 and a top margin of 1080*48/768 = 67 after truncation.
		rect.left = ScreenWidth * 608 / bgWidth;
		rect.right = 0;
		rect.top = ScreenHeight * 48 / bgHeight;
		rect.bottom = 0;
		MarginLayoutParams layoutParams = (MarginLayoutParams) mScrollView.getLayoutParams();
		// The existing params object is edited in place with no setLayoutParams call; this still
		// works because the first layout pass comes after onCreate.
		layoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);

		// scrollview below the edge of the border can not scroll
		mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		imageview = (ImageView) findViewById(R.id.imageView);

		imageExit = (ImageView) findViewById(R.id.imageView1);
		// The exit image sits at design x 1152 with a bottom margin of 656; on 1920x1080 those
		// become 1728 and 1080*656/768 = 922.
		rect.left = ScreenWidth * 1152 / bgWidth;
		rect.right = 0;
		rect.top = 0;
		rect.bottom = ScreenHeight * 656 / bgHeight;
		MarginLayoutParams lp = (MarginLayoutParams) imageExit.getLayoutParams();
		lp.setMargins(rect.left, rect.top, rect.right, rect.bottom);
		imageExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				MainActivity.this.finish();
			}
		});

		// init tree data
		initTreeData(nodeList);

		ListView lt = (ListView) findViewById(R.id.list);
		// The list spans design x 72 to 400 (right margin 880) and y 144 to 640 (bottom margin
		// 128); on 1920x1080 the left, top, right and bottom margins are 108, 202, 1320 and 180.
		rect.left = ScreenWidth * 72 / bgWidth;
		rect.right = ScreenWidth * 880 / bgWidth;
		rect.top = ScreenHeight * 144 / bgHeight;
		rect.bottom = ScreenHeight * 128 / bgHeight;
		MarginLayoutParams listLayoutParams = (MarginLayoutParams) lt.getLayoutParams();
		listLayoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);

		// Path on external storage that is passed to TreeViewAdapter.getTreeNodes together with
		// the list just built.
		String filename = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ljz";

		// Runs after initTreeData so it receives the full node set.
		TreeViewAdapter.getTreeNodes(nodeList, filename);

		treeViewAdapter = new TreeViewAdapter(this, R.layout.outline, nodeList);

		lt.setAdapter(treeViewAdapter);
		// Selection events are ignored; only clicks drive the tree and the image.
		lt.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		lt.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {

				// The adapter's onClick gets the position and the shared list, then
				// notifyDataSetChanged redraws the rows from that list.
				treeViewAdapter.onClick(position, nodeList, treeViewAdapter);
				treeViewAdapter.notifyDataSetChanged();
				MathStatic.position = position;
				// The clicked row's own text view supplies the title that is matched against
				// MathStatic.CreterionStr.
				textview = (TextView) v.findViewById(R.id.text);
				String content = textview.getText().toString();
				// Only the first equal entry counts; a row whose text matches nothing leaves the
				// current image and parentChild unchanged.
				for (int i = 0; i < MathStatic.CreterionStr.length; i++) {
					if (content.equals(MathStatic.CreterionStr[i])) {
						MathStatic.parentChild = i;
						msg = new Message();
						msg.what = 0;
						// Loading is posted to handler instead of done inline, so it runs after
						// this click callback returns, on the same main thread.
						handler.sendMessage(msg);
						break;
					}
				}
			}
		});
	}
	
	/**
	 * Builds the fixed outline: three top nodes with parent "00" at level 0, eleven level-1 groups
	 * under them, and sixty-three level-2 formula nodes, the same count as tuTbl. The fifth
	 * argument names the parent's id.
	 */
	private void initTreeData(ArrayList<TreeElementBean> nodeList2) {

		TreeElementBean n01 = new TreeElementBean("01", "小学数学常用公式", false, true, "00", 0, false);
		TreeElementBean n02 = new TreeElementBean("02", "中学数学常用公式", false, true, "00", 0, false);
		TreeElementBean n03 = new TreeElementBean("03", "高中数学常用公式", false, true, "00", 0, false);

		TreeElementBean n04 = new TreeElementBean("04", "面积公式", true, true, "01", 1, false);
		TreeElementBean n05 = new TreeElementBean("05", "体积公式", true, true, "01", 1, false);
		TreeElementBean n06 = new TreeElementBean("06", "周长公式", true, true, "01", 1, false);
		TreeElementBean n07 = new TreeElementBean("07", "概率与统计", true, true, "02", 1, false);
		TreeElementBean n08 = new TreeElementBean("08", "锐角三角函数", true, true, "02", 1, false);
		TreeElementBean n09 = new TreeElementBean("09", "一元二次方程", true, true, "02", 1, false);
		TreeElementBean n10 = new TreeElementBean("10", "有关圆周的计算", true, true, "02", 1, false);
		TreeElementBean n11 = new TreeElementBean("11", "微分和积分", true, true, "03", 1, false);
		TreeElementBean n12 = new TreeElementBean("12", "三角函数", true, true, "03", 1, false);
		TreeElementBean n13 = new TreeElementBean("13", "向量", true, true, "03", 1, false);
		TreeElementBean n14 = new TreeElementBean("14", "立体几何", true, true, "03", 1, false);

		TreeElementBean n15 = new TreeElementBean("15", "长方形面积", true, false, "04", 2, false);
		TreeElementBean n16 = new TreeElementBean("16", "正方形面积", true, false, "04", 2, false);
		TreeElementBean n17 = new TreeElementBean("17", "平行四边形面积", true, false, "04", 2, false);
		TreeElementBean n18 = new TreeElementBean("18", "三角形面积", true, false, "04", 2, false);
		TreeElementBean n19 = new TreeElementBean("19", "梯形面积", true, false, "04", 2, false);
		TreeElementBean n20 = new TreeElementBean("20", "圆的面积", true, false, "04", 2, false);
		TreeElementBean n21 = new TreeElementBean("21", "圆柱的侧面积", true, false, "04", 2, false);
		TreeElementBean n22 = new TreeElementBean("22", "扇的面积", true, false, "04", 2, false);
		TreeElementBean n23 = new TreeElementBean("23", "球的面积", true, false, "04", 2, false);
		TreeElementBean n24 = new TreeElementBean("24", "球冠面积", true, false, "04", 2, false);
		TreeElementBean n25 = new TreeElementBean("25", "长方体表面积", true, false, "04", 2, false);
		TreeElementBean n26 = new TreeElementBean("26", "正方体表面积", true, false, "04", 2, false);
		TreeElementBean n27 = new TreeElementBean("27", "圆柱体的表面积", true, false, "04", 2, false);
		TreeElementBean n28 = new TreeElementBean("28", "椭圆面积", true, false, "04", 2, false);

		TreeElementBean n29 = new TreeElementBean("29", "长方体体积", true, false, "05", 2, false);
		TreeElementBean n30 = new TreeElementBean("30", "正方体体积", true, false, "05", 2, false);
		TreeElementBean n31 = new TreeElementBean("31", "圆柱体体积", true, false, "05", 2, false);
		TreeElementBean n32 = new TreeElementBean("32", "圆锥体体积", true, false, "05", 2, false);

		TreeElementBean n33 = new TreeElementBean("33", "长方形周长", true, false, "06", 2, false);
		TreeElementBean n34 = new TreeElementBean("34", "正方形周长", true, false, "06", 2, false);
		TreeElementBean n35 = new TreeElementBean("35", "圆的周长", true, false, "06", 2, false);
		TreeElementBean n36 = new TreeElementBean("36", "半圆的周长", true, false, "06", 2, false);

		TreeElementBean n37 = new TreeElementBean("37", "求平均数", true, false, "07", 2, false);
		TreeElementBean n38 = new TreeElementBean("38", "极差", true, false, "07", 2, false);
		TreeElementBean n39 = new TreeElementBean("39", "方差", true, false, "07", 2, false);
		TreeElementBean n40 = new TreeElementBean("40", "标准差", true, false, "07", 2, false);

		TreeElementBean n41 = new TreeElementBean("41", "同角三角函数关系式", true, false, "08", 2, false);
		TreeElementBean n42 = new TreeElementBean("42", "互余两角三角函数关系式1", true, false, "08", 2, false);
		TreeElementBean n43 = new TreeElementBean("43", "互余两角三角函数关系式2", true, false, "08", 2, false);
		TreeElementBean n44 = new TreeElementBean("44", "互余两角三角函数关系式3", true, false, "08", 2, false);
		TreeElementBean n45 = new TreeElementBean("45", "互余两角三角函数关系式4", true, false, "08", 2, false);
		TreeElementBean n46 = new TreeElementBean("46", "余切函数", true, false, "08", 2, false);
		TreeElementBean n47 = new TreeElementBean("47", "余弦函数", true, false, "08", 2, false);
		TreeElementBean n48 = new TreeElementBean("48", "正切函数", true, false, "08", 2, false);
		TreeElementBean n49 = new TreeElementBean("49", "正弦函数", true, false, "08", 2, false);

		TreeElementBean n50 = new TreeElementBean("50", "求根公式", true, false, "09", 2, false);
		TreeElementBean n51 = new TreeElementBean("51", "根的判别式", true, false, "09", 2, false);
		TreeElementBean n52 = new TreeElementBean("52", "根的系数的关系", true, false, "09", 2, false);

		TreeElementBean n53 = new TreeElementBean("53", "弧长计算公式", true, false, "10", 2, false);
		TreeElementBean n54 = new TreeElementBean("54", "扇形面积", true, false, "10", 2, false);
		TreeElementBean n55 = new TreeElementBean("55", "弓形面积", true, false, "10", 2, false);

		TreeElementBean n56 = new TreeElementBean("56", "微分", true, false, "11", 2, false);
		TreeElementBean n57 = new TreeElementBean("57", "定积分", true, false, "11", 2, false);
		TreeElementBean n58 = new TreeElementBean("58", "不定积分", true, false, "11", 2, false);

		TreeElementBean n59 = new TreeElementBean("59", "半角公式", true, false, "12", 2, false);
		TreeElementBean n60 = new TreeElementBean("60", "倍角公式", true, false, "12", 2, false);
		TreeElementBean n61 = new TreeElementBean("61", "同角公式", true, false, "12", 2, false);
		TreeElementBean n62 = new TreeElementBean("62", "万能公式", true, false, "12", 2, false);
		TreeElementBean n63 = new TreeElementBean("63", "诱导公式", true, false, "12", 2, false);
		TreeElementBean n64 = new TreeElementBean("64", "余弦公式", true, false, "12", 2, false);
		TreeElementBean n65 = new TreeElementBean("65", "正弦公式", true, false, "12", 2, false);

		TreeElementBean n66 = new TreeElementBean("66", "向量的运算律", true, false, "13", 2, false);
		TreeElementBean n67 = new TreeElementBean("67", "向量的加法", true, false, "13", 2, false);
		TreeElementBean n68 = new TreeElementBean("68", "向量的减法", true, false, "13", 2, false);
		TreeElementBean n69 = new TreeElementBean("69", "向量的数量积", true, false, "13", 2, false);
		TreeElementBean n70 = new TreeElementBean("70", "实数与向量的积", true, false, "13", 2, false);
		TreeElementBean n71 = new TreeElementBean("71", "线段的定比分点", true, false, "13", 2, false);

		TreeElementBean n72 = new TreeElementBean("72", "异面直线垂直的判定", true, false, "14", 2, false);
		TreeElementBean n73 = new TreeElementBean("73", "两条直线平行的判定", true, false, "14", 2, false);
		TreeElementBean n74 = new TreeElementBean("74", "平面与平面垂直", true, false, "14", 2, false);
		TreeElementBean n75 = new TreeElementBean("75", "平面与平面平行", true, false, "14", 2, false);
		TreeElementBean n76 = new TreeElementBean("76", "直线与平面垂直", true, false, "14", 2, false);
		TreeElementBean n77 = new TreeElementBean("77", "直线与平面平行", true, false, "14", 2, false);

		// Nodes are appended top level first, then the groups, then each group's leaves; within
		// every parent the children go in descending id order, and TreeViewAdapter receives the
		// list in exactly this order.
		nodeList2.add(n01);
		nodeList2.add(n02);
		nodeList2.add(n03);
		nodeList2.add(n06);
		nodeList2.add(n05);
		nodeList2.add(n04);
		nodeList2.add(n10);
		nodeList2.add(n09);
		nodeList2.add(n08);
		nodeList2.add(n07);
		nodeList2.add(n14);
		nodeList2.add(n13);
		nodeList2.add(n12);
		nodeList2.add(n11);
		nodeList2.add(n28);
		nodeList2.add(n27);
		nodeList2.add(n26);
		nodeList2.add(n25);
		nodeList2.add(n24);
		nodeList2.add(n23);
		nodeList2.add(n22);
		nodeList2.add(n21);
		nodeList2.add(n20);
		nodeList2.add(n19);
		nodeList2.add(n18);
		nodeList2.add(n17);
		nodeList2.add(n16);
		nodeList2.add(n15);
		nodeList2.add(n32);
		nodeList2.add(n31);
		nodeList2.add(n30);
		nodeList2.add(n29);
		nodeList2.add(n36);
		nodeList2.add(n35);
		nodeList2.add(n34);
		nodeList2.add(n33);
		nodeList2.add(n40);
		nodeList2.add(n39);
		nodeList2.add(n38);
		nodeList2.add(n37);
		nodeList2.add(n49);
		nodeList2.add(n48);
		nodeList2.add(n47);
		nodeList2.add(n46);
		nodeList2.add(n45);
		nodeList2.add(n44);
		nodeList2.add(n43);
		nodeList2.add(n42);
		nodeList2.add(n41);
		nodeList2.add(n52);
		nodeList2.add(n51);
		nodeList2.add(n50);
		nodeList2.add(n55);
		nodeList2.add(n54);
		nodeList2.add(n53);
		nodeList2.add(n58);
		nodeList2.add(n57);
		nodeList2.add(n56);
		nodeList2.add(n65);
		nodeList2.add(n64);
		nodeList2.add(n63);
		nodeList2.add(n62);
		nodeList2.add(n61);
		nodeList2.add(n60);
		nodeList2.add(n59);
		nodeList2.add(n71);
		nodeList2.add(n70);
		nodeList2.add(n69);
		nodeList2.add(n68);
		nodeList2.add(n67);
		nodeList2.add(n66);
		nodeList2.add(n77);
		nodeList2.add(n76);
		nodeList2.add(n75);
		nodeList2.add(n74);
		nodeList2.add(n73);
		nodeList2.add(n72);

	}
	
	/**
	 * Created on the main thread along with the activity, so it may touch the views; message 0 is
	 * the only case handled, and any other message just reaches the base class.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Decoded at full resource size and scaled below; the index comes from the most
				// recent matching click.
				mBitmap = ReadBitMap(mContext, tuTbl[MathStatic.parentChild]);
				// The image is scaled like the margins: a 600x900 drawable on 1920x1080 becomes
				// 1920*600/1280 = 900 wide and 1080*900/768 = 1265 high.
				int vWidth = ScreenWidth * mBitmap.getWidth() / bgWidth;
				int vHeight = ScreenHeight * mBitmap.getHeight() / bgHeight;
				// The filter flag smooths the scaled pixels; the new bitmap replaces the one the
				// view showed before.
				bitmap = Bitmap.createScaledBitmap(mBitmap, vWidth, vHeight, true);				
				imageview.setImageBitmap(bitmap);	
				// Each new image starts from its top instead of the old scroll offset.
				mScrollView.scrollTo(0, 0);
				break;
			}
			super.handleMessage(msg);
		}
	};
}
