#!/usr/bin/env python3
"""Writes cc.talleno.client.DataBinderMapperImpl, as the data-binding compiler would, for every
*BindingImpl in the build: layout id -> binding, checked against the root's "layout/<name>_0" tag."""
import os, re, sys

src = sys.argv[1]
LAYOUT_NAMES = {"MorningEveningClockInActivityBinding": "le_mo_activity_morning_evening_clock_in"}
d = os.path.join(src, "cc/talleno/client/databinding")
items = []
for f in sorted(os.listdir(d)):
    if f.endswith("BindingImpl.java"):
        b = f[:-len("Impl.java")]
        items.append((b, LAYOUT_NAMES.get(b) or re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", b[:-len("Binding")]).lower()))
cases = "".join(f"""      case {i}:
        if ("layout/{n}_0".equals(tag)) return new {b}Impl(component, view);
        throw new IllegalArgumentException("The tag for {n} is invalid. Received: " + tag);
""" for i, (b, n) in enumerate(items, 1))
lookup = "".join(f"    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.{n}, {i});\n    TAG_LOOKUP.put(\"layout/{n}_0\", R.layout.{n});\n"
                 for i, (b, n) in enumerate(items, 1))
reward = ",\n        new com.android.reward.DataBinderMapperImpl()" if os.path.exists(os.path.join(src, "com/android/reward/DataBinderMapperImpl.java")) else ""
imports = "".join(f"import cc.talleno.client.databinding.{b}Impl;\n" for b, n in items)
out = f"""package cc.talleno.client;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
{imports}import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {{
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();
  private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>();

  static {{
{lookup}  }}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {{
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) return null;
    final Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    switch (localizedLayoutId) {{
{cases}    }}
    return null;
  }}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {{
    return null;
  }}

  @Override
  public int getLayoutId(String tag) {{
    Integer id = tag == null ? null : TAG_LOOKUP.get(tag);
    return id == null ? 0 : id;
  }}

  @Override
  public String convertBrIdToString(int localId) {{
    return localId == 0 ? "_all" : null;
  }}

  @Override
  public List<DataBinderMapper> collectDependencies() {{
    return Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(){reward});
  }}
}}
"""
open(os.path.join(src, "cc/talleno/client/DataBinderMapperImpl.java"), "w").write(out)
