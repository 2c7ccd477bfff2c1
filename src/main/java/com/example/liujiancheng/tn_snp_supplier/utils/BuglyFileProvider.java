/*
 * A FileProvider subclass with no added behavior; lint's Registered check is suppressed for it.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.annotation.SuppressLint;

import androidx.core.content.FileProvider;

@SuppressLint("Registered")
public class BuglyFileProvider extends FileProvider {

}
