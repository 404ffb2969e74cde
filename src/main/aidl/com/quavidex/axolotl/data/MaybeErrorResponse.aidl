package com.quavidex.axolotl.data;

parcelable MaybeErrorResponse;
