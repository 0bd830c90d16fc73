package com.torledor.softwareupdates.fragments.home

import com.torledor.softwareupdates.db.AppDatabase

class HomeFragment : BaseHomeFragment() {
    lateinit var appDatabase: AppDatabase
}
