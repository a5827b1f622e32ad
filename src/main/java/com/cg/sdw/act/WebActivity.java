/*
 * Shows a web page whose title and address arrive as intent extras; the static start method builds
 * that intent. onCreate binds views, sets the title if one was given, and posts the load of the
 * address to the web view. The back area finishes the page. onDestroy releases the binding once.
 */
package com.cg.sdw.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.ui.binding.LoadUrlRunnable;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

/**
 * Web页面
 */
public class WebActivity extends BaseActivity {

    public static String privacyUrl = "http://www.appvendor.example/privacy_dianchi.html";

    public static String userUrl = "http://www.appvendor.example/user_dianchi.html";

    public Unbinder bind;


    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.img_back)
    public ImageView mImgBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView, because initView uses mTxtTitle and mWebView right
        // away.
        bind = ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
        }
        String url = getIntent().getStringExtra("url");
        // Posting runs the load later on the UI thread rather than inside onCreate; a missing url
        // reaches LoadUrlRunnable as null.
        mWebView.post(new LoadUrlRunnable(this, url));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reset to null keeps a second pass from calling unbind again, which would throw.
        if (null != bind) {
            bind.unbind();
            bind = null;
        }
    }


    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // Needed because callers may pass a non-activity context, such as the application context
        // PrivacyActivity uses.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
