package com.quavidex.axolotl.data;

parcelable DirectoryUserInfo;
