/*
 * Callbacks through which MainPresenter hands back the URL of an uploaded image or audio file.
 */
package com.lanronex.boiler.activity.view;

import com.lanronex.boiler.base.IBaseView;

public interface IMainView extends IBaseView {
    /**   上传文件回调   */
    void uploadImgSuccess(String fileUrl);
    /**   上传文件回调   */
    void uploadAudioSuccess(String fileUrl);
}
