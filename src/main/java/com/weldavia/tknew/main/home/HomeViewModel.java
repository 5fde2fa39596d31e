package com.weldavia.tknew.main.home;

import androidx.lifecycle.ViewModel;

// 首页的ViewModel，HomeFragment创建时获取
public class HomeViewModel extends ViewModel {

}
