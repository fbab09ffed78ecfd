/*
 * Holds two inner holders, each wrapping one String through a getter and setter, which Bean
 * exposes through read-only getters.
 */
package com.lanronex.boiler;

public class Bean {

    private Fiwu fiwu;

    private Yinsi yinsi;

    public Yinsi getYinsi() {
        return yinsi;
    }

    public Fiwu getFiwu() {
        return fiwu;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing Bean, as in bean.new Fiwu().
     */
    public class Fiwu{
        private String content;

        public String getContents() {
            return content;
        }

        public void setContents(String content) {
            this.content = content;
        }
    }

    public class Yinsi{

        private String ysContent;

        public String getYsContent() {
            return ysContent;
        }

        public void setYsContent(String ysContent) {
            this.ysContent = ysContent;
        }
    }
}
