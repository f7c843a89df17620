/*
 * Holds process-wide session state in static fields. The user id, nightclub id and nightclub type
 * are read lazily from preferences and cached, and logout clears both the stored keys and the
 * cache. A list of registered FragmentActivity instances is used to count open screens, to start
 * the splash screen when fewer than two are open, and to finish them all before the process is
 * killed. Every preference access goes through getAppContext, which is set only in onCreate.
 */
package com.ralvedex.business;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Application主类
 */
public class AppAplication extends Application {
	private static String userId;
	private static String nightclubId;
	private static String nightclubType;
	/**
	 * Entries stay until removeActivity is called with the same instance, and adding an instance
	 * twice counts it twice.
	 */
	private static List<FragmentActivity> activeActivities = new ArrayList<FragmentActivity>();

	/**
	 * 获得用户id
	 */
	public static String getLoginUserId() {
		// A null or empty cache triggers a preference read, so after logout each call reads the
		// stored value again.
		if (EmptyUtils.isEmpty(userId)) {
			userId = PreferenceUtils.getString(getAppContext(), "userid");
		}
		return userId;
	}

	/**
	 * 记录当前打开的FragmentActivity
	 */
	public static void addActivity(FragmentActivity activity) {
		activeActivities.add(activity);
	}

	/**
	 * 获得商家ID
	 */
	public static String getNightclubId() {
		if (EmptyUtils.isEmpty(nightclubId)) {
			nightclubId = PreferenceUtils.getString(getAppContext(), "nightclubid");
		}
		return nightclubId;
	}

	public static void removeActivity(FragmentActivity activity) {
		activeActivities.remove(activity);
	}

	/**
	 * 获得商家类型
	 */
	public static String getNightclubType() {
		if (EmptyUtils.isEmpty(nightclubType)) {
			nightclubType = PreferenceUtils.getString(getAppContext(), "nightclubtype");
		}
		return nightclubType;
	}

	/**
	 * 是否有多个activity
	 */
	public static boolean hasMultipleActivities(FragmentActivity activity) {
		return activeActivities.size() >= 2;
	}

	/**
	 * 登出
	 */
	public static void logout() {
		PreferenceUtils.putBoolean(getAppContext(), "isLogined", false);
		PreferenceUtils.putString(getAppContext(), "login_psw", "");
		PreferenceUtils.putString(getAppContext(), "nightclubid", "");
		PreferenceUtils.putString(getAppContext(), "nightclubtype", "");
		PreferenceUtils.putString(getAppContext(), "userid", "");
		PreferenceUtils.putString(getAppContext(), "roleid", "");
		// Nulling the caches makes the next getter reload from the keys just cleared.
		userId = null;
		nightclubId = null;
		nightclubType = null;
	}

	/**
	 * 有多个activity时返回true，否则打开启动页面并返回false
	 */
	public static boolean ensureLoggedIn(FragmentActivity activity) {
		// With one registered activity (size 1) this starts SplashActivity through an explicit
		// launcher intent and returns false; with two or more it only returns true.
		if (hasMultipleActivities(activity)) {
			return true;
		} else {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName componentName = new ComponentName("com.ralvedex.business",
					"com.ralvedex.business.view.SplashActivity");
			intent.setComponent(componentName);
			activity.startActivity(intent);
			return false;
		}
	}

	public static boolean isLogin() {
		return PreferenceUtils.getBoolean(getAppContext(), "isLogined");
	}

	/**
	 * 退出应用，释放资源
	 */
	public static void exitApp() {
		// 关闭应用的所有Activity
		for (FragmentActivity activity : activeActivities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Finishing the activities does not end the process, so it is then killed by its own pid.
		int pid = android.os.Process.myPid();
		if (pid != 0) {
			android.os.Process.killProcess(pid);
		}
	}

	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = super.getApplicationContext();
	}
}
