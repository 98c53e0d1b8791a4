/*
 * Reads and writes rows of the achievement_awards table for AchievementAwardDao through a
 * RoomDatabase. Inserts go through one reusable insert adapter whose SQL skips any row that
 * conflicts with a uniqueness constraint on the table. Both queries share the same SQL and row
 * mapping but deliver results differently: observeForProfile returns a Flow that re-runs whenever
 * achievement_awards changes, while getForProfile reads once inside a suspending read-only call.
 * Each query prepares its own statement and closes it when done.
 */
package com.torririo.seriesorganizer.data.local.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.torririo.seriesorganizer.data.local.entity.AchievementAwardEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class AchievementAwardDao_Impl(
  __db: RoomDatabase,
) : AchievementAwardDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAchievementAwardEntity: EntityInsertAdapter<AchievementAwardEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfAchievementAwardEntity = object :
        EntityInsertAdapter<AchievementAwardEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `achievement_awards` (`profileId`,`achievementKey`,`awardedAtEpochMillis`) VALUES (?,?,?)"

      // Positions 1 to 3 follow the column order in createQuery, so reordering either side without
      // the other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: AchievementAwardEntity) {
        statement.bindText(1, entity.profileId)
        statement.bindText(2, entity.achievementKey)
        statement.bindLong(3, entity.awardedAtEpochMillis)
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction. Because of OR IGNORE, a conflicting award is not
   * inserted, and insertAndReturnId then yields -1 instead of a row id.
   */
  public override suspend fun insertIfAbsent(award: AchievementAwardEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAchievementAwardEntity.insertAndReturnId(_connection, award)
  }

  public override fun observeForProfile(profileId: String): Flow<List<AchievementAwardEntity>> {
    val _sql: String = "SELECT * FROM achievement_awards WHERE profileId = ?"
    // The table list tells Room which invalidations re-run this block. Each emission is a fresh
    // list, which is empty when the profile has no awards.
    return createFlow(__db, false, arrayOf("achievement_awards")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        // Columns are looked up by name because SELECT * leaves their order to the table
        // definition, and a missing column throws instead of being read from the wrong position.
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfAchievementKey: Int = getColumnIndexOrThrow(_stmt, "achievementKey")
        val _columnIndexOfAwardedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "awardedAtEpochMillis")
        val _result: MutableList<AchievementAwardEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AchievementAwardEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpAchievementKey: String
          _tmpAchievementKey = _stmt.getText(_columnIndexOfAchievementKey)
          val _tmpAwardedAtEpochMillis: Long
          _tmpAwardedAtEpochMillis = _stmt.getLong(_columnIndexOfAwardedAtEpochMillis)
          // Each stepped row becomes one entity, with constructor arguments in profileId,
          // achievementKey, awardedAtEpochMillis order.
          _item = AchievementAwardEntity(_tmpProfileId,_tmpAchievementKey,_tmpAwardedAtEpochMillis)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getForProfile(profileId: String): List<AchievementAwardEntity> {
    val _sql: String = "SELECT * FROM achievement_awards WHERE profileId = ?"
    // Read-only with no transaction, unlike insertIfAbsent, since this is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, profileId)
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfAchievementKey: Int = getColumnIndexOrThrow(_stmt, "achievementKey")
        val _columnIndexOfAwardedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt,
            "awardedAtEpochMillis")
        val _result: MutableList<AchievementAwardEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AchievementAwardEntity
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpAchievementKey: String
          _tmpAchievementKey = _stmt.getText(_columnIndexOfAchievementKey)
          val _tmpAwardedAtEpochMillis: Long
          _tmpAwardedAtEpochMillis = _stmt.getLong(_columnIndexOfAwardedAtEpochMillis)
          _item = AchievementAwardEntity(_tmpProfileId,_tmpAchievementKey,_tmpAwardedAtEpochMillis)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because this DAO uses no column or return-type converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
