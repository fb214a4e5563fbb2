/*
 * Static values shared by the whole app; ClickCount counts thumbnail taps across adapters.
 */
package com.lorrilio.hairstylepics.coreData;

public class sharedData {
    public static final String Sms_Type_By_ID = "Sms_Type_By_ID";
    public static int ClickCount;
}
