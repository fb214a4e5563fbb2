/*
 * Holds one image record: a numeric id, an answer string, and arrays of tips and keyboard strings.
 * The id can be read through both get_id and getId. The answer is final, so the constructor fixes
 * it. toString prints only the id and the answer.
 */
package com.lorrilio.hairstylepics.coreData;

public class Image {
   private int _id;
    private final String answer;
    private String[] tips;
    private String[] keyboard;

    public Image( int _id, String answer , String[] tips, String[] keyboard) {
        this._id = _id;
        this.answer = answer;
        this.tips = tips;
        this.keyboard = keyboard;
    }

    public int get_id() {
        return _id;
    }


    public String[] getTips() {
        return tips;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }

    public String[] getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(String[] keyboard) {
        this.keyboard = keyboard;
    }

    public int getId() {
        return _id;
    }

    public void setId(int _id) {
        this._id = _id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
    }

    @Override
    public String toString() {
        return "Image{" +"_id='" + _id + '\'' +
                ", answer='" + this.answer + '\'' + '}';
    }
}
