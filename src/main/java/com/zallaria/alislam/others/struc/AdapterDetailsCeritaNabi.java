package com.zallaria.alislam.others.struc;

/** Placeholder until its part lands. */
public class AdapterDetailsCeritaNabi {
}
