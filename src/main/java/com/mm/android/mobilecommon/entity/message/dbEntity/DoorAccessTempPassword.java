/*
 * Maps a temporary door password row with ORMLite and stores the device id, password and validity
 * start and end as text.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A door-access temporary password as SQLiteStorageStrategy stores it in "door_access_temp_password_table"
 * (DoorAccessTempPasswordDao, Integer id).
 */
@DatabaseTable(tableName = DoorAccessTempPassword.TABLE_NAME)
@SuppressWarnings("serial")
public class DoorAccessTempPassword implements Serializable {

	public static final String TABLE_NAME = "door_access_temp_password_table";

	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String deviceId;
	@DatabaseField
	private String doorTempPassword;
	@DatabaseField
	private String validDateStart;
	@DatabaseField
	private String validDateEnd;
}
