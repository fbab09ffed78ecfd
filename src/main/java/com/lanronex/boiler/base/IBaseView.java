/*
 * Calls every screen must support: showing and hiding a loading dialog, and logging out.
 */
package com.lanronex.boiler.base;

public interface IBaseView {
    /**
     * 显示加载框.
     */
    void showLoadDialog();

    /**
     * 隐藏加载框.
     */
    void cancelLoadDialog();

    /**
     * 退出登录
     */
    void toLogout();

}
