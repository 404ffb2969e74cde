package com.quavidex.axolotl.data;

parcelable HiyaDirectoryConfiguration;
