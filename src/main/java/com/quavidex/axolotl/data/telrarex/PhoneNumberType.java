package com.quavidex.axolotl.data.telrarex;

/**
 * enum for phone number types
 */
public enum PhoneNumberType{
     /**
      * Plain constants with no wire string, so the constant name itself is the value.
      */
     PHONE_NUMBER_RAW
     ,PHONE_NUMBER_PARTIAL
}
