package com.quavidex.axolotl.data;

parcelable HiyaUserConfiguration;
