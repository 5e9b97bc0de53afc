/*
 * Concrete database class that fills in the hooks of its generated base class: the table list, the
 * open callback with its schema helper, empty auto-migration sets, and a map for the three
 * accessor types. Each accessor object is created on first request, bound to this database, and
 * then reused, so all callers share one instance of each.
 */
package com.galvator.mytreat.room;

import c2.e0_2;
import c2.e_2;
import c2.p_2;

import g2.d_2;
import g2.f_2;

import app.ui.LayoutBinding;

import app.user.db.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import favorites.ChatDao;

import app.db.schema.RoomSchemaCallback;

public final class MyDatabase_Impl extends MyDatabase {
  public static final int DEFAULT_ID = 0;

  public volatile LayoutBinding chatDao;

  public volatile ChatDao favDao;

  public volatile ViewBindings userDao;

  @Override
  public final p_2 d() {
    // Both maps are empty, so no shadow tables or views are declared; the three names passed after
    // them are the tables this database registers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "fav_table", "user", "chat");
  }

  @Override
  public final f_2 e(final e_2 config) {
    // The open callback gets a RoomSchemaCallback built with this database and the numbers 4 and
    // 2, plus two fixed hex strings that are passed through unchanged.
    final e0_2 _openCallback = new e0_2(config, new RoomSchemaCallback(this, 4, 2), "5cd8b3c7954c6766d7ae84af8ade5d5c", "b28f8d6c90cbc04339a97bd2b7ba3afb");
    final d_2 _hhCfg = new d_2(config.a, config.b, _openCallback, false);
    // The open-helper configuration reuses the name and context fields taken from config, and the
    // factory held in config.c builds the helper that is returned.
    final f_2 _h = config.c.b(_hhCfg);
    return _h;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // Returns a new empty list, so no automatic migrations are supplied whatever specs are passed
    // in.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    // Returns an empty set: no auto-migration spec classes are required.
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Each of the three accessor types is mapped to an empty list, meaning none of them needs any
    // converter classes.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ViewBindings.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LayoutBinding.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ViewBindings getUserDao() {
    // Lazy creation with double-checked locking on this object: the volatile field makes the
    // unlocked read safe, and the check inside the lock ensures only one instance is ever built.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new ViewBindings(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public final LayoutBinding getChatDao() {
    // Uses the same lazy, locked creation pattern as getUserDao, applied to the chat accessor.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new LayoutBinding(this);
        }
        return chatDao;
      }
    }
  }

  @Override
  public final ChatDao getFavDao() {
    // Uses the same lazy, locked creation pattern, applied to the favorites accessor.
    if (favDao != null) {
      return favDao;
    } else {
      synchronized(this) {
        if(favDao == null) {
          favDao = new ChatDao(this);
        }
        return favDao;
      }
    }
  }
}
