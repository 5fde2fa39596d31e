/*
 * Shows the main screen with bottom navigation. onCreate first configures the status bar, then
 * inflates the view-binding layout and connects its bottom navigation view to the navigation host.
 * Selecting a tab then changes which destination the NavController shows.
 */
package com.weldavia.tknew;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldavia.tknew.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    /**
     * Read only in setStatusBar during onCreate, so any other value must be set before then. False
     * gives a transparent bar.
     */
    protected boolean useThemestatusBarColor = false;//是否使用特殊的状态栏背景颜色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_video, R.id.navigation_mine)
                .build();
        // The nav host fragment is inside the inflated layout, so this lookup needs setContentView
        // to have run first.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);

    }

    /**
     * 设置一些状态栏的配置
     */
    protected void setStatusBar() {
        //布局延伸到状态栏下方，状态栏覆盖在应用上面
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );

        // The layout flags above draw window content under the status bar, so this colour is drawn
        // over the app's content. Transparent lets that content show through.
        if (useThemestatusBarColor) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colortheme));//设置特殊的背景
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置透明
        }
    }

}
