package com.quavidex.axolotl.data.trackevent;

parcelable TrackEventType;
