/*
 * Builds a SpamCategoriesDao from its preferences, Gson, profile repository and context. Because
 * this public static method sits in the same package, it lets code elsewhere create the DAO even
 * though the DAO's constructor is package-private.
 */
package com.quavidex.axolotl.data.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Provider;

import app.callerid.manager.ProfileRepository;

/**
 * Provides a provider method for SpamCategoriesDao
 */
public abstract class SpamCategoriesDaoFactory implements Provider<SpamCategoriesDao> {

    public static SpamCategoriesDao createSpamCategoriesDao(SharedPreferences pSharedPreferences, Gson pGson, ProfileRepository pProfileRepository, Context pContext){
        return new SpamCategoriesDao(pSharedPreferences,pGson, pProfileRepository, pContext);
    }
}
