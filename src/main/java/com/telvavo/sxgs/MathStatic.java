package com.telvavo.sxgs;

/**
 * Values shared between the activity and the tree adapter.
 */
public class MathStatic {
	/**
	 * Height of the screen in px, set by MainActivity.init; 768 on the 1280x768 design screen.
	 */
	public static int ScreenHeight;
	/**
	 * Width of the screen in px, set by MainActivity.init; 1280 on the design screen, the width
	 * pictures are scaled against.
	 */
	public static int ScreenWidth;
	/** Text size of the list rows, in px. */
	public static int WordPx;
	/** Position of the last tapped row. */
	public static int position;
	/** Index of the last tapped formula in CreterionStr, and of its picture in tuTbl. */
	public static int parentChild;
	/** Titles of the formulas (nodes 15 to 77), in the order of MainActivity.tuTbl. */
	public static String[] CreterionStr = {
			"长方形面积", "正方形面积", "平行四边形面积", "三角形面积", "梯形面积", "圆的面积", "圆柱的侧面积",
			"扇的面积", "球的面积", "球冠面积", "长方体表面积", "正方体表面积", "圆柱体的表面积", "椭圆面积",
			"长方体体积", "正方体体积", "圆柱体体积", "圆锥体体积",
			"长方形周长", "正方形周长", "圆的周长", "半圆的周长",
			"求平均数", "极差", "方差", "标准差",
			"同角三角函数关系式", "互余两角三角函数关系式1", "互余两角三角函数关系式2", "互余两角三角函数关系式3",
			"互余两角三角函数关系式4", "余切函数", "余弦函数", "正切函数", "正弦函数",
			"求根公式", "根的判别式", "根的系数的关系",
			"弧长计算公式", "扇形面积", "弓形面积",
			"微分", "定积分", "不定积分",
			"半角公式", "倍角公式", "同角公式", "万能公式", "诱导公式", "余弦公式", "正弦公式",
			"向量的运算律", "向量的加法", "向量的减法", "向量的数量积", "实数与向量的积", "线段的定比分点",
			"异面直线垂直的判定", "两条直线平行的判定", "平面与平面垂直", "平面与平面平行", "直线与平面垂直", "直线与平面平行",
	};
}
