/*
 * Creates Retrofit service proxies for the query, upload and ticket APIs. Each factory method
 * builds a new Retrofit with Gson conversion and RxJava call adapters over one shared
 * OkHttpClient, so timeouts and connections are shared while the server can differ between calls.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import com.example.liujiancheng.tn_snp_supplier.api.QueryInterface;
import com.example.liujiancheng.tn_snp_supplier.api.TicketInterface;
import com.example.liujiancheng.tn_snp_supplier.api.UpLoadInterface;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The server is the system property "snp.server" when set (read on each
 * call), else TnSapConst.HTTPS.
 */
public class RetrofitHelper {

    /**
     * Shared by every service built here: 15 s to connect, 30 s for each read and each write.
     */
    private static final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static QueryInterface queryListInfo() {
        return createApi(QueryInterface.class);
    }

    public static UpLoadInterface upLoadListInfo() {
        return createApi(UpLoadInterface.class);
    }

    public static TicketInterface ticketApi() {
        return createApi(TicketInterface.class);
    }

    private static <T> T createApi(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("snp.server", TnSapConst.HTTPS))
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
}
