package com.lanronex.boiler.bean;

/**
 * "data" of the page's Alipay request: the signed order string.
 */
public class BuyNowPayAliBean {

    private String aliPayInfo;

    public String getAliPayInfo() {
        return aliPayInfo;
    }
}
