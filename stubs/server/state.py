"""In-memory state of the stub server, loaded from seed.json, and the helpers the handlers share.

All handlers run while holding LOCK, so they can read and change STATE freely.
"""

import datetime
import json
import random
import re
import threading
from pathlib import Path

SEED_FILE = Path(__file__).with_name("seed.json")
LOCK = threading.RLock()
STATE = {}

_TOKEN = re.compile(r"\{\{(today|now)([+-]\d+)?([mhd])?\}\}")


def now():
    return datetime.datetime.now().replace(microsecond=0)


def now_text():
    return now().strftime("%Y-%m-%d %H:%M:%S")


def today_text():
    return datetime.date.today().isoformat()


def _resolve(value, at):
    """Turns {{today+N}} and {{now-N[mhd]}} tokens in seed strings into dates relative to `at`."""
    if isinstance(value, dict):
        return {k: _resolve(v, at) for k, v in value.items()}
    if isinstance(value, list):
        return [_resolve(v, at) for v in value]
    if not isinstance(value, str) or "{{" not in value:
        return value

    def repl(m):
        amount = int(m.group(2) or 0)
        if m.group(1) == "today":
            return (at.date() + datetime.timedelta(days=amount)).isoformat()
        unit = {"m": "minutes", "h": "hours", "d": "days"}[m.group(3) or "m"]
        return (at + datetime.timedelta(**{unit: amount})).strftime("%Y-%m-%d %H:%M:%S")

    return _TOKEN.sub(repl, value)


def reset():
    """Reloads the seed, so every test starts from the same data."""
    with LOCK:
        data = json.loads(SEED_FILE.read_text(encoding="utf-8"))
        data.pop("_about", None)
        data = _resolve(data, now())
        STATE.clear()
        STATE.update(data)


def snapshot():
    with LOCK:
        return json.loads(json.dumps(STATE))


# ---- small helpers ----------------------------------------------------------------------------

def s(value):
    """The value as the string the app expects ("" for None)."""
    if value is None:
        return ""
    if isinstance(value, bool):
        return "1" if value else "0"
    if isinstance(value, float) and value.is_integer():
        return str(int(value))
    return str(value)


def money(value):
    return "%.2f" % float(value)


def to_float(value, default=0.0):
    try:
        return float(str(value).strip())
    except (TypeError, ValueError):
        return default


def to_int(value, default=0):
    try:
        return int(float(str(value).strip()))
    except (TypeError, ValueError):
        return default


def blank(value):
    """True for values the app sends when it has nothing: None, "", "null"."""
    return value is None or str(value).strip() in ("", "null")


def next_id(collection, key="id"):
    ids = [to_int(item.get(key), 0) for item in collection]
    return max(ids + [0]) + 1


def new_pin():
    return "%04d" % random.randint(0, 9999)


def find(collection, value, key="id"):
    if blank(value):
        return None
    for item in STATE[collection]:
        if s(item.get(key)) == s(value).strip():
            return item
    return None


def find_user_by_email(email):
    if blank(email):
        return None
    for user in STATE["users"]:
        if user["email"].lower() == email.strip().lower():
            return user
    return None


def find_user_by_contact(value):
    """A user by e-mail or by phone (digits compared, so spaces and dashes do not matter)."""
    user = find_user_by_email(value)
    if user or blank(value):
        return user
    digits = re.sub(r"\D", "", value)
    if not digits:
        return None
    for user in STATE["users"]:
        if re.sub(r"\D", "", user.get("phone", "")) == digits:
            return user
    return None


def locations_of(user_id):
    return [loc for loc in STATE["locations"] if loc["owner"] == s(user_id).strip()]


def owner_of_location(location_id):
    loc = find("locations", location_id)
    return loc["owner"] if loc else None
