/*
 * Shows the about page and sends taps on the back image and the download text to one shared
 * AboutUsClickListener. The views are looked up through runInitSteps after the layout is set.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.xxpxfa.R;

public class AboutUsActivity extends BaseActivity {

    private ImageView backButton;
    private View.OnClickListener clickListener;
    TextView downloadUrlText;

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.imageViewBack);
        downloadUrlText = (TextView) findViewById(R.id.textViewDownloadApkUrl);
        applyTheme();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aboutus);
        // Must follow setContentView, because initViews looks up its views in that layout.
        runInitSteps();

    }

    private void applyTheme() {
        clickListener = new AboutUsClickListener(this);
        backButton.setOnClickListener(clickListener);

        downloadUrlText.setOnClickListener(clickListener);
    }

    @Override
    protected void goBack() {
        super.goBack();
        // finish closes the page when the back key reaches goBack through BaseActivity.onKeyDown.
        finish();
    }
}
