/*
 * Writes PlayerEntity objects into the players table through Room's EntityInsertionAdapter.
 * createQuery supplies one INSERT OR REPLACE statement naming 62 columns, and bind fills its
 * parameters from one entity each time the inherited insert path runs it, so the column text and
 * the bind indices must stay in the same order. A nullable property that is absent becomes SQL
 * NULL. Otherwise strings go through bindString, integers through bindLong and decimals through
 * bindDouble, and the two match lists are first turned into strings by the converter that the
 * owning PlayerDao_Impl supplies.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

/**
 * Holds the owning PlayerDao_Impl so that bind can reach its match-list converter. The database
 * goes up to EntityInsertionAdapter, which prepares the statement from createQuery and calls bind
 * with it for each entity being inserted.
 */
internal class PlayerInsertionAdapter(
    private val dao: PlayerDao_Impl,
    database: RoomDatabase,
) : EntityInsertionAdapter<PlayerEntity>(database) {
    /**
     * With INSERT OR REPLACE, a row that clashes with an existing row on a uniqueness constraint
     * replaces that row instead of failing the insert. The column order here fixes the parameter
     * indices used in bind: the n-th listed column gets index n. Adding, removing or reordering a
     * column therefore means renumbering every later bind call.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `players` (`id`,`assist`,`avgPlayerPts`,`avgPlayerValue`,`bR`,`cCode`,`cS`,`category1`,`category10`,`category11`,`category12`,`category13`,`category14`,`category15`,`category2`,`category3`,`category4`,`category5`,`category6`,`category7`,`category8`,`category9`,`gC`,`gOB`,`gS`,`isActive`,`isPlayed`,`lastGdPoints`,`latinName`,`mOM`,`mOMPts`,`matchAtd`,`mdId`,`oG`,`pC`,`pDName`,`pE`,`pFName`,`pM`,`pS`,`pStatus`,`rC`,`saves`,`selInPer`,`selOutPer`,`selPer`,`skill`,`tId`,`tName`,`teamPlayed`,`totPts`,`trained`,`value`,`yC`,`upcomingMatchesList`,`currentMatchesList`,`roi`,`minsPlyd`,`mTransferIn`,`mTransferOut`,`rating`,`dTotPts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Binds indices 1 to 62 in column-list order, and SQLite parameter indices start at 1, not 0.
     * Every branch binds its index either to a value or to NULL, so each index is set on every
     * call whatever the entity holds.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: PlayerEntity) {
        // Each property is read once into a local so that the null check and the bind use the same
        // value. The same check-then-bind pattern repeats for every column below.
        val _tmpId: String? = value.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, _tmpId)
        }
        // Int values are widened with toLong because the statement only offers a 64-bit integer
        // bind; an assist count of 3, for example, binds as 3L.
        val _tmpAssist: Int? = value.assist
        if (_tmpAssist == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, _tmpAssist.toLong())
        }
        // Double properties bind directly. A null average binds NULL rather than 0.0, so a reader
        // can still tell a missing value from a real zero.
        val _tmpAvgPlayerPts: Double? = value.avgPlayerPts
        if (_tmpAvgPlayerPts == null) {
            statement.bindNull(3)
        } else {
            statement.bindDouble(3, _tmpAvgPlayerPts)
        }
        val _tmpAvgPlayerValue: Double? = value.avgPlayerValue
        if (_tmpAvgPlayerValue == null) {
            statement.bindNull(4)
        } else {
            statement.bindDouble(4, _tmpAvgPlayerValue)
        }
        val _tmpBR: Int? = value.bR
        if (_tmpBR == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpBR.toLong())
        }
        val _tmpCCode: String? = value.cCode
        if (_tmpCCode == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpCCode)
        }
        val _tmpCS: Int? = value.cS
        if (_tmpCS == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, _tmpCS.toLong())
        }
        // The category columns follow the text order of the column list, not numeric order.
        // category1 takes index 8, category10 through category15 take 9 to 14, and category2
        // through category9 only start at 15.
        val _tmpCategory1: Double? = value.category1
        if (_tmpCategory1 == null) {
            statement.bindNull(8)
        } else {
            statement.bindDouble(8, _tmpCategory1)
        }
        val _tmpCategory10: Double? = value.category10
        if (_tmpCategory10 == null) {
            statement.bindNull(9)
        } else {
            statement.bindDouble(9, _tmpCategory10)
        }
        val _tmpCategory11: Double? = value.category11
        if (_tmpCategory11 == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10, _tmpCategory11)
        }
        val _tmpCategory12: Double? = value.category12
        if (_tmpCategory12 == null) {
            statement.bindNull(11)
        } else {
            statement.bindDouble(11, _tmpCategory12)
        }
        val _tmpCategory13: Double? = value.category13
        if (_tmpCategory13 == null) {
            statement.bindNull(12)
        } else {
            statement.bindDouble(12, _tmpCategory13)
        }
        val _tmpCategory14: Double? = value.category14
        if (_tmpCategory14 == null) {
            statement.bindNull(13)
        } else {
            statement.bindDouble(13, _tmpCategory14)
        }
        val _tmpCategory15: Double? = value.category15
        if (_tmpCategory15 == null) {
            statement.bindNull(14)
        } else {
            statement.bindDouble(14, _tmpCategory15)
        }
        // category2 binds at 15, not 2 or 9, because it comes after category15 in the column list.
        // Binding by the numeric suffix would shift values into the wrong columns.
        val _tmpCategory2: Double? = value.category2
        if (_tmpCategory2 == null) {
            statement.bindNull(15)
        } else {
            statement.bindDouble(15, _tmpCategory2)
        }
        val _tmpCategory3: Double? = value.category3
        if (_tmpCategory3 == null) {
            statement.bindNull(16)
        } else {
            statement.bindDouble(16, _tmpCategory3)
        }
        val _tmpCategory4: Double? = value.category4
        if (_tmpCategory4 == null) {
            statement.bindNull(17)
        } else {
            statement.bindDouble(17, _tmpCategory4)
        }
        val _tmpCategory5: Double? = value.category5
        if (_tmpCategory5 == null) {
            statement.bindNull(18)
        } else {
            statement.bindDouble(18, _tmpCategory5)
        }
        val _tmpCategory6: Double? = value.category6
        if (_tmpCategory6 == null) {
            statement.bindNull(19)
        } else {
            statement.bindDouble(19, _tmpCategory6)
        }
        val _tmpCategory7: Double? = value.category7
        if (_tmpCategory7 == null) {
            statement.bindNull(20)
        } else {
            statement.bindDouble(20, _tmpCategory7)
        }
        val _tmpCategory8: Double? = value.category8
        if (_tmpCategory8 == null) {
            statement.bindNull(21)
        } else {
            statement.bindDouble(21, _tmpCategory8)
        }
        val _tmpCategory9: Double? = value.category9
        if (_tmpCategory9 == null) {
            statement.bindNull(22)
        } else {
            statement.bindDouble(22, _tmpCategory9)
        }
        // The integer, text and decimal columns now resume in list order. gC is at 23, and each
        // later column is one higher, up to yC at 54.
        val _tmpGC: Int? = value.gC
        if (_tmpGC == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmpGC.toLong())
        }
        val _tmpGOB: Int? = value.gOB
        if (_tmpGOB == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, _tmpGOB.toLong())
        }
        val _tmpGS: Int? = value.gS
        if (_tmpGS == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmpGS.toLong())
        }
        // isActive and isPlayed are Int? on the entity, so they bind as plain integers like the
        // counts, with no Boolean-to-0/1 step here.
        val _tmpIsActive: Int? = value.isActive
        if (_tmpIsActive == null) {
            statement.bindNull(26)
        } else {
            statement.bindLong(26, _tmpIsActive.toLong())
        }
        val _tmpIsPlayed: Int? = value.isPlayed
        if (_tmpIsPlayed == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, _tmpIsPlayed.toLong())
        }
        val _tmpLastGdPoints: Double? = value.lastGdPoints
        if (_tmpLastGdPoints == null) {
            statement.bindNull(28)
        } else {
            statement.bindDouble(28, _tmpLastGdPoints)
        }
        val _tmpLatinName: String? = value.latinName
        if (_tmpLatinName == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, _tmpLatinName)
        }
        val _tmpMOM: Int? = value.mOM
        if (_tmpMOM == null) {
            statement.bindNull(30)
        } else {
            statement.bindLong(30, _tmpMOM.toLong())
        }
        val _tmpMOMPts: Int? = value.mOMPts
        if (_tmpMOMPts == null) {
            statement.bindNull(31)
        } else {
            statement.bindLong(31, _tmpMOMPts.toLong())
        }
        // matchAtd and mdId are String? on this entity, so they are stored as text with bindString
        // at 32 and 33.
        val _tmpMatchAtd: String? = value.matchAtd
        if (_tmpMatchAtd == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmpMatchAtd)
        }
        val _tmpMdId: String? = value.mdId
        if (_tmpMdId == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, _tmpMdId)
        }
        val _tmpOG: Int? = value.oG
        if (_tmpOG == null) {
            statement.bindNull(34)
        } else {
            statement.bindLong(34, _tmpOG.toLong())
        }
        val _tmpPC: Int? = value.pC
        if (_tmpPC == null) {
            statement.bindNull(35)
        } else {
            statement.bindLong(35, _tmpPC.toLong())
        }
        val _tmpPDName: String? = value.pDName
        if (_tmpPDName == null) {
            statement.bindNull(36)
        } else {
            statement.bindString(36, _tmpPDName)
        }
        val _tmpPE: Int? = value.pE
        if (_tmpPE == null) {
            statement.bindNull(37)
        } else {
            statement.bindLong(37, _tmpPE.toLong())
        }
        val _tmpPFName: String? = value.pFName
        if (_tmpPFName == null) {
            statement.bindNull(38)
        } else {
            statement.bindString(38, _tmpPFName)
        }
        val _tmpPM: Int? = value.pM
        if (_tmpPM == null) {
            statement.bindNull(39)
        } else {
            statement.bindLong(39, _tmpPM.toLong())
        }
        val _tmpPS: Int? = value.pS
        if (_tmpPS == null) {
            statement.bindNull(40)
        } else {
            statement.bindLong(40, _tmpPS.toLong())
        }
        val _tmpPStatus: String? = value.pStatus
        if (_tmpPStatus == null) {
            statement.bindNull(41)
        } else {
            statement.bindString(41, _tmpPStatus)
        }
        val _tmpRC: Int? = value.rC
        if (_tmpRC == null) {
            statement.bindNull(42)
        } else {
            statement.bindLong(42, _tmpRC.toLong())
        }
        val _tmpSaves: Int? = value.saves
        if (_tmpSaves == null) {
            statement.bindNull(43)
        } else {
            statement.bindLong(43, _tmpSaves.toLong())
        }
        // The three selection percentages bind at 44, 45 and 46, in that order, as Doubles.
        val _tmpSelInPer: Double? = value.selInPer
        if (_tmpSelInPer == null) {
            statement.bindNull(44)
        } else {
            statement.bindDouble(44, _tmpSelInPer)
        }
        val _tmpSelOutPer: Double? = value.selOutPer
        if (_tmpSelOutPer == null) {
            statement.bindNull(45)
        } else {
            statement.bindDouble(45, _tmpSelOutPer)
        }
        val _tmpSelPer: Double? = value.selPer
        if (_tmpSelPer == null) {
            statement.bindNull(46)
        } else {
            statement.bindDouble(46, _tmpSelPer)
        }
        val _tmpSkill: Int? = value.skill
        if (_tmpSkill == null) {
            statement.bindNull(47)
        } else {
            statement.bindLong(47, _tmpSkill.toLong())
        }
        val _tmpTId: String? = value.tId
        if (_tmpTId == null) {
            statement.bindNull(48)
        } else {
            statement.bindString(48, _tmpTId)
        }
        val _tmpTName: String? = value.tName
        if (_tmpTName == null) {
            statement.bindNull(49)
        } else {
            statement.bindString(49, _tmpTName)
        }
        val _tmpTeamPlayed: Int? = value.teamPlayed
        if (_tmpTeamPlayed == null) {
            statement.bindNull(50)
        } else {
            statement.bindLong(50, _tmpTeamPlayed.toLong())
        }
        val _tmpTotPts: Int? = value.totPts
        if (_tmpTotPts == null) {
            statement.bindNull(51)
        } else {
            statement.bindLong(51, _tmpTotPts.toLong())
        }
        val _tmpTrained: String? = value.trained
        if (_tmpTrained == null) {
            statement.bindNull(52)
        } else {
            statement.bindString(52, _tmpTrained)
        }
        // The property named value is read as value.value because the bind parameter is also
        // called value; it lands at index 53.
        val _tmpValue: Double? = value.value
        if (_tmpValue == null) {
            statement.bindNull(53)
        } else {
            statement.bindDouble(53, _tmpValue)
        }
        val _tmpYC: Int? = value.yC
        if (_tmpYC == null) {
            statement.bindNull(54)
        } else {
            statement.bindLong(54, _tmpYC.toLong())
        }
        // A null list skips the let, so the converter is never called and the column gets NULL. A
        // non-null list, even an empty one, goes through the converter obtained from the owning
        // DAO and is stored as whatever string that converter returns.
        val _tmp: String? = value.upcomingMatchesList?.let { PlayerDao_Impl.getMatchListConverter(dao).toString(it) }
        if (_tmp == null) {
            statement.bindNull(55)
        } else {
            statement.bindString(55, _tmp)
        }
        // currentMatchesList goes through the same conversion and null handling, at index 56.
        val _tmp_1: String? = value.currentMatchesList?.let { PlayerDao_Impl.getMatchListConverter(dao).toString(it) }
        if (_tmp_1 == null) {
            statement.bindNull(56)
        } else {
            statement.bindString(56, _tmp_1)
        }
        val _tmpRoi: Double? = value.roi
        if (_tmpRoi == null) {
            statement.bindNull(57)
        } else {
            statement.bindDouble(57, _tmpRoi)
        }
        val _tmpMinsPlyd: Int? = value.minsPlyd
        if (_tmpMinsPlyd == null) {
            statement.bindNull(58)
        } else {
            statement.bindLong(58, _tmpMinsPlyd.toLong())
        }
        val _tmpMTransferIn: Int? = value.mTransferIn
        if (_tmpMTransferIn == null) {
            statement.bindNull(59)
        } else {
            statement.bindLong(59, _tmpMTransferIn.toLong())
        }
        val _tmpMTransferOut: Int? = value.mTransferOut
        if (_tmpMTransferOut == null) {
            statement.bindNull(60)
        } else {
            statement.bindLong(60, _tmpMTransferOut.toLong())
        }
        val _tmpRating: Float? = value.rating
        if (_tmpRating == null) {
            statement.bindNull(61)
        } else {
            statement.bindDouble(61, _tmpRating.toDouble())
        }
        // dTotPts is the last column, at index 62. A new column has to be appended after it both
        // in the INSERT text and here.
        val _tmpDTotPts: Double? = value.dTotPts
        if (_tmpDTotPts == null) {
            statement.bindNull(62)
        } else {
            statement.bindDouble(62, _tmpDTotPts)
        }
    }
}
