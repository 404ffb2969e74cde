package com.quavidex.axolotl.data;

parcelable SingleResponse;
