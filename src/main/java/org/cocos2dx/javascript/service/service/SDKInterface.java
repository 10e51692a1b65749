package org.cocos2dx.javascript.service.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * SDK base interface
 *
 */
public interface SDKInterface {
    /**
	 * SDK init
	 *
	 * @param activity
	 */
    public void init(Context activity);

    /**
     * SDK Free
     */
    public void onDestroy();

    /**
     * onStart
     */
    public void onStart();

    /**
     * onRestart
     */
    public void onRestart();

    /**
     * onStop
     */
    public void onStop();

    /**
     * onPause
     */
    public void onPause();

    /**
     * onBackPressed
     */
    public void onBackPressed();

    /**
     * onActivityResult
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult( int requestCode ,  int resultCode,  Intent data);

    /**
     * onResume
     */
    public void onResume();

    /**
     * onConfigurationChanged
     *
     * @param newConfig
     */
    public void onConfigurationChanged( Configuration newConfig);

    /**
     * onNewIntent
     *
     * @param newIntent
     */
    public void onNewIntent( Intent newIntent);

    /**
     * onSaveInstanceState
     *
     * @param outState
     */
    public void onSaveInstanceState( Bundle outState);

    /**
     * onRestoreInstanceState
     *
     * @param outState
     */
    public void onRestoreInstanceState( Bundle outState);


    /**
     * setGLSurfaceView
     *
     * @param view
     */
    public void setGLSurfaceView(GLSurfaceView view);
}
