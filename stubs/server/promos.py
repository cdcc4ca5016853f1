"""Coupons and campaigns, notices, reservation requests."""

import datetime
import re

from state import STATE, find, locations_of, money, now_text, s, to_float

# ---- coupons ----------------------------------------------------------------------------------

COUPON_TEXT_KEYS = ("coupon_code", "coupon_name", "description", "terms", "image", "discount",
                    "discount_type", "amount_currency", "category", "sub_category", "tags", "start_date",
                    "end_date", "status", "daily_limit_per_user", "barcode", "barcode_type", "date_added")


def coupon_stats(c):
    clicks_fee = c["total_clicks"] * to_float(c["click_fee"])
    redemptions_fee = c["total_redemptions"] * to_float(c["redemption_fee"])
    used = clicks_fee + redemptions_fee
    return clicks_fee, redemptions_fee, used, to_float(c["budget"]) - used


def coupon_json(c):
    """A coupon as model.coupon_redemption.Coupon (all strings)."""
    clicks_fee, redemptions_fee, used, _ = coupon_stats(c)
    row = {k: s(c.get(k)) for k in COUPON_TEXT_KEYS}
    row.update({
        "id": c["id"], "campaign": c["campaign"], "user_id": c["owner"], "budget": c["budget"],
        "budget_used": money(used), "total_clicks": str(c["total_clicks"]), "total_clicks_fee": money(clicks_fee),
        "total_redemptions": str(c["total_redemptions"]), "total_redemptions_fee": money(redemptions_fee),
        "total_coupon_available": str(c["total_coupon_available"]), "max_use_amount": str(c["max_use_amount"]),
        "service_fee_owner": c["redemption_fee"], "service_fee_app_user": "0.00",
        "last_modified": c.get("last_modified", c.get("date_added", "")),
    })
    return row


def coupon_info_json(c):
    """The "Coupon_Info" object of model.RedeemedCoupon (all strings)."""
    row = {k: s(c.get(k)) for k in COUPON_TEXT_KEYS}
    row.update({
        "coupon_id": c["id"], "coupon_owner": c["owner"], "user_id": c["owner"], "campaign": c["campaign"],
        "max_use_amount": str(c["max_use_amount"]), "total_coupon_available": str(c["total_coupon_available"]),
        "service_fee_owner": c["redemption_fee"], "service_fee_app_user": "0.00", "qr_code": c["coupon_code"],
        "last_modified": c.get("last_modified", c.get("date_added", "")),
    })
    return row


def find_coupon(code, merchant):
    code = (code or "").strip().lower()
    for c in STATE["coupons"]:
        if c["coupon_code"].lower() == code and c["owner"] == merchant:
            return c
    return None


def coupon_by_code(req):
    """POST qr_code, merchant_id -> {Code, Coupon_Info, user_balance, total_coupon_used}."""
    merchant = req.p("merchant_id")
    c = find_coupon(req.p("qr_code"), merchant)
    if c is None:
        return {"Code": "404", "Message": "Coupon not found"}
    _, _, _, balance = coupon_stats(c)
    return {"Code": "200", "Message": "Coupon found", "Coupon_Info": coupon_info_json(c),
            "user_balance": money(balance), "total_coupon_used": str(c["uses"].get(merchant, 0))}


def redeem_coupon(req):
    """POST qr_code, merchant_id -> counts the use, lowers what is available; 422 when refused."""
    merchant = req.p("merchant_id")
    c = find_coupon(req.p("qr_code"), merchant)

    def refuse(text):
        return {"Code": 422, "Message": text}

    if c is None:
        return refuse("Coupon not found")
    if c.get("status") != "active":
        return refuse("This coupon is not active")
    today = datetime.date.today().isoformat()
    if not c["start_date"] <= today <= c["end_date"]:
        return refuse("This coupon is not valid today")
    if c["total_coupon_available"] <= 0:
        return refuse("There are no more coupons left to redeem")
    used_by_merchant = c["uses"].get(merchant, 0)
    if used_by_merchant >= c["max_use_amount"]:
        times = "once" if c["max_use_amount"] == 1 else "%d times" % c["max_use_amount"]
        return refuse("This coupon can only be used %s per user" % times)
    _, _, _, balance = coupon_stats(c)
    if balance < to_float(c["redemption_fee"]):
        return refuse("The campaign budget is used up")
    c["total_coupon_available"] -= 1
    c["total_redemptions"] += 1
    c["uses"][merchant] = used_by_merchant + 1
    c["last_modified"] = now_text()
    return {"Code": 200, "Message": "%s redeemed successfully" % c["coupon_name"],
            "total_coupon_available": str(c["total_coupon_available"]),
            "total_coupon_used": str(c["uses"][merchant])}


def user_campaigns(req):
    """POST userid -> {"compaigns": [{compaign, name, coupons: [Coupon...]}]}."""
    userid = req.p("userid")
    rows = [{"compaign": camp["id"], "name": camp["name"],
             "coupons": [coupon_json(c) for c in STATE["coupons"] if c["campaign"] == camp["id"]]}
            for camp in STATE["campaigns"] if camp["owner"] == userid]
    return {"Code": "200", "Message": "%d campaigns" % len(rows), "compaigns": rows}


# ---- notices ----------------------------------------------------------------------------------

def notice_json(n, loc):
    return {"notice_id": n["id"], "notice_name": n["name"], "notice_description": n["description"],
            "date_start": n["date_start"], "date_end": n["date_end"], "time_start": n["time_start"],
            "time_end": n["time_end"], "notice_status": n["status"], "location_id": n["location_id"],
            "location_name": loc["title"], "location_image": loc.get("image", "")}


def _location_rows(locs):
    return [{"location_id": loc["id"], "location_name": loc["title"], "location_image": loc.get("image", ""),
             "total_notices": str(sum(1 for n in STATE["notices"] if n["location_id"] == loc["id"]))}
            for loc in locs]


def notices_and_locations(req):
    """merchant-portal.example .../get_notics_location.php (Posting_Activity): userid ->
    user_location [{location_id, location_name, location_image}] and user_notices [notice...]."""
    locs = locations_of(req.p("userid"))
    by_id = {loc["id"]: loc for loc in locs}
    notices = [notice_json(n, by_id[n["location_id"]]) for n in STATE["notices"] if n["location_id"] in by_id]
    return {"Code": "200", "user_location": _location_rows(locs), "user_notices": notices}


def notice_locations(req):
    """merchant-api.example /api/.../get_notics_location.php (Property_Main_Activity reads the
    locations, with location_name and location_image, from "user_notices"): one row per location."""
    rows = _location_rows(locations_of(req.p("userid")))
    return {"Code": "200", "user_location": rows, "user_notices": rows}


def notes_by_location(req):
    loc = find("locations", req.p("loc_id"))
    if loc is None:
        return {"Code": "404", "Message": "Location not found", "user_notices": []}
    rows = [notice_json(n, loc) for n in STATE["notices"] if n["location_id"] == loc["id"]]
    return {"Code": "200", "user_notices": rows}


def active_delete_notice(req):
    """POST nid, action (active | delete), status (active | inactive), loc_id, userid."""
    n = find("notices", req.p("nid"))
    if n is None:
        return {"Code": "404", "Message": "Notice not found"}
    loc = find("locations", n["location_id"])
    if req.p("userid") and loc["owner"] != req.p("userid"):
        return {"Code": "403", "Message": "This notice belongs to another merchant"}
    action = req.p("action").lower()
    if action == "delete":
        STATE["notices"].remove(n)
        return {"Code": "200", "Message": "Notice deleted"}
    status = req.p("status").lower()
    if status not in ("active", "inactive"):
        return {"Code": "422", "Message": "status must be active or inactive"}
    n["status"] = status
    return {"Code": "200", "Message": "Notice is now %s" % status, "notice_status": status}


def _date(text):
    """yyyy-M-d (optionally with a time) -> yyyy-MM-dd, else None."""
    m = re.match(r"^\s*(\d{4})-(\d{1,2})-(\d{1,2})", text or "")
    if not m:
        return None
    try:
        return datetime.date(int(m.group(1)), int(m.group(2)), int(m.group(3))).isoformat()
    except ValueError:
        return None


def update_notice(req):
    """POST noticesid, name, description, start_date, end_date, time_start, time_end.

    Dates must read as yyyy-M-d; anything else is refused, as a missing title is."""
    n = find("notices", req.p("noticesid"))
    if n is None:
        return {"Code": "404", "Message": "Notice not found"}
    if not req.p("name"):
        return {"Code": "422", "Message": "The notice needs a title"}
    dates = [_date(req.p("start_date")), _date(req.p("end_date"))]
    if None in dates:
        return {"Code": "422", "Message": "The start and end dates must read yyyy-M-d"}
    n["name"] = req.p("name")
    n["description"] = req.p("description")
    n["date_start"], n["date_end"] = dates
    for key in ("time_start", "time_end"):
        if req.p(key):
            n[key] = req.p(key)
    n["last_modified"] = now_text()
    return {"Code": "202", "Message": "Notice updated", "notice_id": n["id"]}


# ---- reservation requests ---------------------------------------------------------------------

def reservation_requests(req):
    """vendor_id, user_id, status (query) -> {"code", "reservation_requests": [...]}."""
    vendor, user, status = req.p("vendor_id"), req.p("user_id"), req.p("status").lower()
    if status == "new":
        status = "pending"
    rows = [dict(r) for r in STATE["reservation_requests"]
            if r["owner_id"] == vendor and (not user or r["user_id"] == user)
            and (not status or status == "all" or r["request_status"].lower() == status)]
    if not rows:
        return {"code": "404", "Message": "No reservation requests found"}
    rows.sort(key=lambda r: (r["date"], r["time_start"]))
    return {"code": "200", "Message": "%d reservation requests" % len(rows), "reservation_requests": rows}
