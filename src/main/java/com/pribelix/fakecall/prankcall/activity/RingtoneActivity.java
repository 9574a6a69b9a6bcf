package com.pribelix.fakecall.prankcall.activity;

import c.b.c.h_2;

public class RingtoneActivity extends h_2 {
}
