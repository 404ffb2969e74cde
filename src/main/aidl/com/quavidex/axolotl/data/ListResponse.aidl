package com.quavidex.axolotl.data;

parcelable ListResponse;
