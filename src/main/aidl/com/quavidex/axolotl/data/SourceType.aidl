package com.quavidex.axolotl.data;

parcelable SourceType;
