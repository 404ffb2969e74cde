package com.quavidex.axolotl.data.telrarex;

parcelable TelraRexUserInfo;
